// Stands in for the app's REST and push server: its state (seed data plus what the app sends) and every answer computed from it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import static stubserver.Json.arr;
import static stubserver.Json.copy;
import static stubserver.Json.dbl;
import static stubserver.Json.list;
import static stubserver.Json.num;
import static stubserver.Json.obj;
import static stubserver.Json.str;

/**
 * Everything the server knows. Records are JSON objects under the names the app reads, plus a few
 * of the server's own keys (a user's "registrada" and "metas", an order's lines). Seed fills the
 * lists at start; the app's requests change them; each answer is computed from them.
 */
class StubState {

    static final String FILES = "/files/";
    static final int WEEKS_PER_TIP = 4;
    static final DateTimeFormatter WIRE_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY_DASH = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter DAY_SLASH = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] PRIVATE_USER_KEYS = {"registrada", "metas", "reclutadora"};

    final String url;
    final int week;
    final int year;
    final int tip;

    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> distributors = new ArrayList<>();
    final List<JsonObject> areas = new ArrayList<>();
    final List<JsonObject> questions = new ArrayList<>();
    final List<JsonObject> articles = new ArrayList<>();
    final List<JsonObject> promotionArticles = new ArrayList<>();
    final List<JsonObject> offers = new ArrayList<>();
    final List<JsonObject> brochures = new ArrayList<>();
    final List<JsonObject> customers = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> experiences = new ArrayList<>();
    final List<JsonObject> eventTypes = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<JsonObject> recruits = new ArrayList<>();
    final List<JsonObject> recipes = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> supportCategories = new ArrayList<>();
    final List<JsonObject> pushTokens = new ArrayList<>();
    /** Requests the server only keeps: join, find-consultant, support, recruitment forms. */
    final List<JsonObject> received = new ArrayList<>();
    /** Current (not yet finished) orders by clave|semana|anio. */
    final Map<String, JsonObject> drafts = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Long> counters = new HashMap<>();
    String newestVersion;
    String oldestAllowedVersion;

    StubState(String url) {
        this.url = url;
        LocalDate today = LocalDate.now();
        week = today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        year = today.get(IsoFields.WEEK_BASED_YEAR);
        tip = tipOf(week);
        Seed.fill(this);
    }

    void routes(Map<String, StubServer.Route> r) {
        r.put("accesoService/login", this::login);
        r.put("accesoService/forcelogin", this::forceLogin);
        r.put("accesoService/checkVersionApp", this::checkVersion);
        r.put("accesoService/validaEsPromotora", this::validateUser);
        r.put("catalogosService/getDistribuidoras", q -> ok(obj("distribuidoras", project(distributors, "id_distribuidor", "nombre_corto"))));
        r.put("accesoService/registroAccesoTupperware", this::register);
        r.put("accesoService/getPreguntasRespuestas", q -> ok(obj("questions", questions)));
        r.put("accesoService/optionsRecovery", this::recoveryOptions);
        r.put("accesoService/forgotPassword", this::forgotPassword);
        r.put("datosService/getDatosCliente", this::userData);
        r.put("accesoService/updateprofile", this::updateProfile);
        r.put("datosService/guardaImagenPerfil", this::saveProfileImage);
        r.put("clienteService/getClientes", this::clients);
        r.put("clienteService/syncClients", this::syncClients);
        r.put("pedidoService/getPedidoActual", this::currentOrder);
        r.put("pedidoService/guardaPedido", this::saveOrder);
        r.put("pedidoService/estatusCapturaPedidoMacx", this::captureStatus);
        r.put("pedidoService/ValidaMontoVSPedido", this::validateAmount);
        r.put("pedidoService/saveExperienciaRB", this::validateRB);
        r.put("pedidoService/checkTrans", this::checkTrans);
        r.put("pedidoService/getPedidosAnteriores", this::historyOrders);
        r.put("pedidoService/getPedidoCliente", this::customerHistory);
        r.put("pedidoService/getExperiencias", this::experiencesOf);
        r.put("datosService/getProductosSemana", this::weekArticles);
        r.put("datosService/getProductosDistribuidor", q -> ok(obj("productos", articlesOf(q, q.q("id_distribuidor")))));
        r.put("datosService/getProductosAfuera", this::guestArticles);
        r.put("datosService/getProductosUltimiMin", this::lastMinuteOffers);
        r.put("datosService/getBanners", this::banners);
        r.put("folletoService/getFolletoSemana", q -> ok(obj("brochures", where(brochures, b -> covers(b, q.qInt("anio"), q.qInt("semana"))))));
        r.put("folletoService/getFolletoActual", q -> ok(obj("brochures", where(brochures, b -> covers(b, year, week) && str(b, "permisos").contains("INVITADO")))));
        r.put("datosService/getRecipes", this::recipes);
        r.put("datosService/getCalendarioOperativo", q -> ok(obj("tips", tips(q.qInt("anio")))));
        r.put("eventosAgendaService/getCalendarioEventos", q -> ok(obj("listCalendarios", tips(q.qInt("anio")))));
        r.put("eventosAgendaService/getTiposEventos", q -> ok(obj("tiposEventos", eventTypes)));
        r.put("eventosAgendaService/getEventosCliente", this::clientEvents);
        r.put("eventosAgendaService/getFormulaDelExito", this::weekDetails);
        r.put("eventosAgendaService/addUpdateEvent", this::addUpdateEvent);
        r.put("eventosAgendaService/addUpdateEventExperience", this::addUpdateEventExperience);
        r.put("eventosAgendaService/addEvidenceEvent", this::addEvidence);
        r.put("eventosAgendaService/deleteEvento", this::deleteEvent);
        r.put("eventosAgendaService/getAsistentesJunta", this::meetingAssistants);
        r.put("eventosAgendaService/getReclutasEvento", q -> ok(obj("reclutas", where(recruits, x -> num(x, "idEventoAgenda") == q.qInt("idEvento")))));
        r.put("eventosAgendaService/getReclutasTip", q -> ok(obj("reclutas", where(recruits, x -> str(x, "cveTupper").equals(q.q("cveTupperware"))
                && (q.qInt("tip") == 0 || num(x, "tip") == q.qInt("tip")) && num(x, "anio") == q.qInt("anio")))));
        r.put("eventosAgendaService/addUpdateRecluta", this::addUpdateRecruits);
        r.put("eventosAgendaService/deleteRecluta", this::deleteRecruit);
        r.put("datosService/recruitment", this::recruitmentForm);
        r.put("datosService/validateRecruit", this::validateRecruit);
        r.put("accesoService/getDatosDashBoard", this::dashboard);
        r.put("datosService/getUnitKPI", this::unitKpi);
        r.put("datosService/getPromotUpKPI", this::promoteUp);
        r.put("datosService/getLogros", this::achievements);
        r.put("datosService/technicalSuppCatalog", q -> ok(obj("categories", project(where(supportCategories,
                c -> list(c, "types").contains(Json.el(q.qInt("type")))), "id", "name"))));
        r.put("datosService/technicalSupport", q -> keep("technicalSupport", q.body(), "Recibimos tu solicitud de soporte"));
        r.put("datosService/findConsultant", q -> keep("findConsultant", q.body(), "Una consultora te contactará pronto"));
        r.put("datosService/getAreas", this::areasOf);
        r.put("datosService/findDistributor", this::findDistributors);
        r.put("datosService/joinTupperware", this::join);
        r.put("push/listNotificaciones", this::notificationsFor);
        r.put("push/registroToken", this::registerPushToken);
        r.put("generatorURLService/generateTupperklikUrl", q -> webUrl(q, "tupperklik"));
        r.put("generatorURLService/generateItupUrl", q -> webUrl(q, "itup"));
        r.put("generatorURLService/generateTlcUrl", q -> webUrl(q, "tlc"));
    }

    // ---- envelope and lookups

    static JsonObject ok(JsonObject answer) {
        answer.addProperty("type", 0);
        answer.addProperty("code", 0);
        if (!answer.has("message")) answer.addProperty("message", "OK");
        return answer;
    }

    static JsonObject fail(int type, String message) {
        return obj("type", type, "code", type, "message", message);
    }

    static List<JsonObject> where(List<JsonObject> records, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) if (test.test(record)) found.add(record);
        return found;
    }

    static JsonObject first(List<JsonObject> records, Predicate<JsonObject> test) {
        List<JsonObject> found = where(records, test);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<JsonObject> project(List<JsonObject> records, String... keys) {
        List<JsonObject> projected = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject p = new JsonObject();
            for (String key : keys) if (record.has(key)) p.add(key, record.get(key));
            projected.add(p);
        }
        return projected;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array) found.add(e.getAsJsonObject());
        return found;
    }

    JsonObject user(String clave) {
        return first(users, u -> str(u, "clave_tupperware").equals(clave));
    }

    long next(String counter) {
        long value = counters.get(counter) + 1;
        counters.put(counter, value);
        return value;
    }

    String fileUrl(String path) {
        return url + FILES.substring(1) + path;
    }

    byte[] file(String path) {
        return files.get(path);
    }

    static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static int tipOf(int week) {
        return Math.min((week - 1) / WEEKS_PER_TIP + 1, 13);
    }

    static LocalDate monday(int year, int week) {
        return LocalDate.of(year, 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, week).with(DayOfWeek.MONDAY);
    }

    static int weeksIn(int year) {
        return LocalDate.of(year, 12, 28).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    static int tipStart(int tip) {
        return (tip - 1) * WEEKS_PER_TIP + 1;
    }

    static int tipEnd(int year, int tip) {
        return tip == 13 ? weeksIn(year) : tip * WEEKS_PER_TIP;
    }

    static String mask(String value) {
        int at = value.indexOf('@');
        if (at > 0) return value.charAt(0) + repeat('*', at - 1) + value.substring(at);
        return repeat('*', Math.max(0, value.length() - 4)) + value.substring(Math.max(0, value.length() - 4));
    }

    private static String repeat(char c, int times) {
        char[] chars = new char[times];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    private String newSession(String clave) {
        String token = "tk" + next("session") + "-" + clave;
        sessions.put(clave, token);
        return token;
    }

    private JsonObject keep(String kind, JsonObject request, String message) {
        JsonObject kept = copy(request);
        kept.addProperty("kind", kind);
        received.add(kept);
        return ok(obj("message", message));
    }

    // ---- access, log-in, registration

    private Object login(StubServer.Req q) {
        String clave = q.q("clave_tupperware");
        JsonObject u = user(clave);
        if (u == null || !u.get("registrada").getAsBoolean()) {
            return fail(1, "La clave " + clave + " no tiene acceso a la aplicación");
        }
        if (!str(u, "password").equals(q.q("password"))) {
            return fail(1, "La contraseña es incorrecta");
        }
        return ok(obj("clave_tupperware", clave, "token", newSession(clave), "message", "Bienvenida " + str(u, "nombre")));
    }

    private Object forceLogin(StubServer.Req q) {
        String clave = str(q.body(), "cveTupperware");
        JsonObject u = user(clave);
        if (u == null || !u.get("registrada").getAsBoolean() || !str(u, "id_distribuidor").equals(str(q.body(), "id_distribuidor"))) {
            return fail(1, "La clave " + clave + " no tiene acceso a la aplicación");
        }
        return ok(obj("clave_tupperware", clave, "token", newSession(clave)));
    }

    private Object checkVersion(StubServer.Req q) {
        String version = str(q.body(), "version_name");
        boolean exists = compareVersions(version, newestVersion) < 0;
        boolean required = compareVersions(version, oldestAllowedVersion) < 0;
        String message = !exists ? "" : "Hay una nueva versión (" + newestVersion + ") de la aplicación"
                + (required ? "; actualízala para continuar" : "");
        return ok(obj("response", obj("messageDialog", message, "versionUpdateExist", exists ? 1 : 0,
                "versionUpdateOptional", required ? 0 : 1, "showAlert", exists ? 1 : 0)));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) return diff;
        }
        return 0;
    }

    private Object validateUser(StubServer.Req q) {
        JsonObject u = user(q.q("clave_tupperware"));
        boolean exists = u != null && str(u, "id_distribuidor").equals(q.q("id_distribuidora"));
        if (!exists) return ok(obj("existe", 0, "registrada", 0, "es_promotora", 0));
        return ok(obj("existe", 1, "registrada", u.get("registrada").getAsBoolean() ? 1 : 0,
                "es_promotora", num(u, "es_promotora"), "tipo_distribuidor", num(u, "tipo_distribuidor"),
                "usuario", obj("clave_tupperware", str(u, "clave_tupperware"), "nombreCompleto", fullName(u))));
    }

    static String fullName(JsonObject u) {
        return (str(u, "nombre") + " " + str(u, "ap_paterno") + " " + str(u, "ap_materno")).trim();
    }

    private Object register(StubServer.Req q) {
        JsonObject b = q.body();
        JsonObject u = user(str(b, "clave_tupperware"));
        if (u == null || !str(u, "id_distribuidor").equals(str(b, "id_distribuidor"))) {
            return fail(1, "No encontramos la clave " + str(b, "clave_tupperware") + " en esa distribuidora");
        }
        if (u.get("registrada").getAsBoolean()) return fail(1, "Esta clave ya tiene una cuenta en la aplicación");
        if (str(b, "password").isEmpty()) return fail(1, "Escribe una contraseña");
        for (int i = 0; i < questions.size(); i++) {
            long answer = num(b, "id_respuesta_" + (i + 1));
            if (first(objects(list(questions.get(i), "respuestas")), a -> num(a, "id_respuesta") == answer) == null) {
                return fail(1, "Responde la pregunta " + (i + 1));
            }
        }
        for (String key : new String[]{"password", "correo", "nombre", "ap_paterno", "ap_materno", "fecha_nacimiento"}) {
            if (!str(b, key).isEmpty()) u.addProperty(key, str(b, key));
        }
        u.addProperty("mobilePhone", str(b, "mobile"));
        u.addProperty("registrada", true);
        return ok(obj("id_cliente", num(u, "id_cliente"), "clave_tupperware", str(u, "clave_tupperware"), "message", "Tu cuenta quedó registrada"));
    }

    private Object recoveryOptions(StubServer.Req q) {
        JsonObject u = user(str(q.body(), "clave_tupperware"));
        if (u == null) return fail(1, "No encontramos esa clave");
        List<String> options = new ArrayList<>();
        if (!str(u, "mobilePhone").isEmpty()) options.add(mask(str(u, "mobilePhone")));
        if (!str(u, "correo").isEmpty()) options.add(mask(str(u, "correo")));
        return ok(obj("options", options));
    }

    private Object forgotPassword(StubServer.Req q) {
        JsonObject b = q.body();
        JsonObject u = user(str(b, "cveTupperware"));
        if (u == null || num(u, "id_distribuidor") != num(b, "idDistributor")) return fail(1, "No encontramos esa clave en la distribuidora");
        boolean sms = num(b, "method") == 1;
        String destination = str(u, sms ? "mobilePhone" : "correo");
        String pattern = str(b, "pattern");
        if (destination.isEmpty() || !(pattern.equals(destination) || pattern.equals(mask(destination)))) {
            return fail(1, "El dato no coincide con el registrado");
        }
        return ok(obj("message", "Te enviamos tu contraseña " + (sms ? "por SMS al " : "por correo a ") + mask(destination)));
    }

    // ---- profile

    private Object userData(StubServer.Req q) {
        JsonObject u = user(q.q("clave_tupperware"));
        if (u == null) return fail(1, "No encontramos esa clave");
        JsonObject info = copy(u);
        for (String key : PRIVATE_USER_KEYS) info.remove(key);
        info.addProperty("semana", String.valueOf(week));
        info.addProperty("anio", String.valueOf(year));
        info.addProperty("tip", String.valueOf(tip));
        String image = "profile/" + str(u, "clave_tupperware") + ".jpg";
        info.addProperty("pathImagenPerfil", files.containsKey(image) ? fileUrl(image) : "");
        info.addProperty("url_imagenes_perfil", fileUrl("profile/"));
        // The documents it holds (KYC type 1, agreement copy type 2), under the names UserInformation reads.
        String kyc = documentFile(str(u, "clave_tupperware"), "1");
        String agreement = documentFile(str(u, "clave_tupperware"), "2");
        if (files.containsKey(kyc)) {
            info.addProperty("kyc", fileUrl(kyc));
            info.addProperty("isKycSynced", true);
        }
        if (files.containsKey(agreement)) {
            info.addProperty("agreementCopy", fileUrl(agreement));
            info.addProperty("isAgreementCopySynced", true);
        }
        // The user's data comes with type -1 once her session has ended.
        if (!sessions.containsKey(str(u, "clave_tupperware"))) {
            info.addProperty("type", -1);
            info.addProperty("code", -1);
            info.addProperty("message", "Tu sesión expiró, vuelve a entrar");
            return info;
        }
        return ok(info);
    }

    private Object updateProfile(StubServer.Req q) {
        String clave = q.header("CVETUPPER");
        JsonObject u = user(clave);
        if (u == null || !q.header("TOKEN").equals(sessions.get(clave))) return fail(-1, "Tu sesión expiró, vuelve a entrar");
        String phone = str(q.body(), "mobilePhone");
        if (!phone.matches("\\d{10}")) return fail(1, "El celular debe tener 10 dígitos");
        u.addProperty("mobilePhone", phone);
        u.addProperty("correo", str(q.body(), "email"));
        return ok(obj("message", "Tus datos se actualizaron"));
    }

    private Object saveProfileImage(StubServer.Req q) {
        String clave = q.field("clave_tupperware");
        if (user(clave) == null || q.files("file").isEmpty()) return fail(1, "No se recibió la imagen");
        String type = q.field("documentType");
        files.put("0".equals(type) ? "profile/" + clave + ".jpg" : documentFile(clave, type), q.files("file").get(0).data);
        return ok(obj("message", "Imagen guardada"));
    }

    /** Where a user's document of that type (1 KYC, 2 agreement copy) is kept. */
    private static String documentFile(String clave, String type) {
        return "documents/" + clave + "_" + type + ".jpg";
    }

    // ---- customers

    private static final String[] CUSTOMER_KEYS = {"serverId", "localId", "name", "lastName", "address", "homePhone",
            "mobilePhone", "email", "notes", "birthday", "anniversary", "familySize"};

    private Object clients(StubServer.Req q) {
        List<JsonObject> mine = project(where(customers, c -> str(c, "owner").equals(q.q("clave_tupperware"))), CUSTOMER_KEYS);
        for (JsonObject c : mine) c.addProperty("status", 2);
        return ok(obj("clients", mine));
    }

    private Object syncClients(StubServer.Req q) {
        String owner = str(q.body(), "clave_tupperware");
        if (user(owner) == null) return fail(1, "No encontramos esa clave");
        for (JsonObject sent : objects(list(q.body(), "clients"))) {
            long serverId = num(sent, "serverId");
            JsonObject stored = first(customers, c -> str(c, "owner").equals(owner) && num(c, "serverId") == serverId);
            customers.remove(stored);
            if (num(sent, "status") == 0) continue;
            JsonObject kept = project(Arrays.asList(sent), CUSTOMER_KEYS).get(0);
            kept.addProperty("owner", owner);
            kept.addProperty("serverId", stored == null ? next("customer") : serverId);
            customers.add(kept);
        }
        return ok(new JsonObject());
    }

    // ---- orders

    private static String draftKey(String clave, long week, long year) {
        return clave + "|" + week + "|" + year;
    }

    private Object currentOrder(StubServer.Req q) {
        JsonObject draft = drafts.get(draftKey(q.q("clave_tupperware"), q.qInt("semana"), q.qInt("anio")));
        if (draft == null) draft = obj("lines", new JsonArray(), "asignaciones", new JsonArray(), "tran", 0);
        return ok(obj("tupperGuardaPedidoRowPedidos", draft.get("lines"), "articulos_clientes", draft.get("asignaciones"),
                "tran", draft.get("tran"), "folio_tnet", "0"));
    }

    /** A draft order (finalizaPedido false) is kept as the current order; a final one gets a folio. */
    private Object saveOrder(StubServer.Req q) {
        JsonObject b = q.body();
        String clave = str(b, "cve_tupper");
        JsonObject u = user(clave);
        if (u == null) return fail(1, "No encontramos esa clave");
        long tran = num(b, "trans") > 0 ? num(b, "trans") : next("tran");
        JsonArray lines = list(b, "tupper_table_pedido");
        saveExperiences(clave, list(b, "lista_experiencias"));
        String key = draftKey(clave, num(b, "fi_semanatt"), num(b, "fi_aniott"));
        JsonObject order = obj("cve_tupper", clave, "id_cliente", str(u, "id_cliente"), "tran", tran,
                "semana", num(b, "fi_semanatt"), "anio", num(b, "fi_aniott"), "tip", num(b, "tip"),
                "lines", lines, "asignaciones", list(b, "asignaciones"));
        double total = dbl(historyOrder(order), "gtotal");
        if (!b.get("finalizaPedido").getAsBoolean()) {
            drafts.put(key, order);
            return ok(obj("tran", tran, "respuestaPedidoDll", dll(tran, "0", "0", total, "Pedido guardado", new JsonArray())));
        }
        JsonArray problems = new JsonArray();
        for (JsonObject line : objects(lines)) {
            String code = str(line, "cve_producto");
            if (first(articles, a -> str(a, "clave").equals(code)) == null
                    && first(promotionArticles, a -> str(a, "clave").equals(code)) == null
                    && first(offers, a -> str(a, "clave").equals(code)) == null) {
                problems.add(obj("descripcion", "El artículo " + code + " no está a la venta esta semana",
                        "no_revision", String.valueOf(problems.size() + 1), "tipoModelo", "ARTICULO", "id_pedido", "0"));
            }
            JsonObject stocked = first(articles, a -> str(a, "clave").equals(code) && a.has("existencia"));
            if (stocked != null && num(line, "cantidad_sol") > num(stocked, "existencia")) {
                problems.add(obj("descripcion", "Solo quedan " + num(stocked, "existencia") + " piezas del artículo " + code,
                        "no_revision", String.valueOf(problems.size() + 1), "tipoModelo", "EXISTENCIA", "id_pedido", "0"));
            }
        }
        if (lines.size() == 0 || problems.size() > 0) {
            String message = lines.size() == 0 ? "El pedido no tiene artículos" : "El pedido tiene artículos no válidos";
            return ok(obj("tran", tran, "respuestaPedidoDll", dll(tran, "0", "0", total, message, problems)));
        }
        long folio = next("folio");
        long orderId = next("order");
        LocalDate today = LocalDate.now();
        order.addProperty("folio", String.valueOf(folio));
        order.addProperty("id_pedido", orderId);
        order.addProperty("mes", today.getMonthValue());
        order.addProperty("fecha", today.format(DAY_SLASH));
        order.addProperty("pagado", false);
        for (JsonElement a : order.getAsJsonArray("asignaciones")) a.getAsJsonObject().addProperty("idPedido", String.valueOf(orderId));
        orders.add(order);
        drafts.remove(key);
        return ok(obj("tran", tran, "idPedido", orderId, "message", "Pedido enviado con folio " + folio,
                "respuestaPedidoDll", dll(tran, String.valueOf(folio), String.valueOf(orderId), total, "Pedido registrado", problems)));
    }

    private static JsonObject dll(long tran, String folio, String orderId, double total, String message, JsonArray problems) {
        return obj("tran", tran, "codError", problems.size() > 0, "mensajeError", problems.size() > 0 ? message : "",
                "mensajeResultado", message, "BanderaValidacion", problems.size() == 0, "BanderaReas", false,
                "listResultadoValidacion", problems,
                "listPedido", Arrays.asList(obj("folio", folio, "id_pedido", orderId, "mto_Total", String.format(Locale.US, "%.2f", total))));
    }

    private void saveExperiences(String clave, JsonArray sent) {
        for (JsonObject experience : objects(sent)) {
            long id = num(experience, "id_experiencia");
            experiences.remove(first(experiences, e -> str(e, "clave_tupper").equals(clave) && num(e, "id_experiencia") == id));
            JsonObject kept = copy(experience);
            kept.addProperty("clave_tupper", clave);
            experiences.add(kept);
        }
    }

    private Object captureStatus(StubServer.Req q) {
        JsonObject d = first(distributors, x -> str(x, "id_distribuidor").equals(q.q("id_distribuidor")));
        boolean closed = d == null || !d.get("capturaAbierta").getAsBoolean();
        return ok(obj("codError", closed, "mensajeError", closed ? "La captura de pedidos está cerrada para la distribuidora " + q.q("id_distribuidor") : ""));
    }

    /** Order lines total at the price the app sends (precio_ci), before tax. */
    private static double linesTotal(JsonArray lines) {
        double total = 0;
        for (JsonObject line : objects(lines)) total += dbl(line, "precio_ci") * num(line, "cantidad_sol");
        return total;
    }

    private Object validateAmount(StubServer.Req q) {
        JsonObject b = q.body();
        JsonObject u = user(str(b, "cve_tupper"));
        if (u == null) return fail(-1, "Tu sesión expiró, vuelve a entrar");
        double total = linesTotal(list(b, "tupper_table_pedido"));
        long tran = num(b, "idTrans") > 0 ? num(b, "idTrans") : next("tran");
        double max = dbl(u, "montoMaximo");
        if (total > max) {
            JsonObject denied = fail(1, String.format(Locale.US, "El pedido (%.2f) rebasa tu monto máximo de %.2f", total, max));
            denied.addProperty("idTrans", tran);
            return denied;
        }
        return ok(obj("idTrans", tran));
    }

    /** Gifts (typeProduct 2) the validated lines reach; tipoValidacion 1 one experience, 2 the whole order. */
    private Object validateRB(StubServer.Req q) {
        JsonObject b = q.body();
        if (user(str(b, "cve_tupper")) == null) return fail(-1, "Tu sesión expiró, vuelve a entrar");
        double total = linesTotal(list(b, "tupper_table_pedido"));
        long tran = num(b, "idTrans") > 0 ? num(b, "idTrans") : next("tran");
        List<JsonObject> reached = offersReached(2, total, list(b, "tupper_table_pedido"));
        return ok(obj("idTrans", tran, "productos", reached, "message", reached.isEmpty()
                ? "Este pedido no alcanza un regalo de experiencia" : "Tu pedido alcanzó un regalo de experiencia: elige el tuyo"));
    }

    private Object lastMinuteOffers(StubServer.Req q) {
        JsonArray lines = list(q.body(), "tupper_table_pedido");
        List<JsonObject> reached = offersReached(1, linesTotal(lines), lines);
        return ok(obj("productos", reached, "banderaValidacion", !reached.isEmpty(),
                "message", reached.isEmpty() ? "Sin ofertas para este pedido" : "Tu pedido alcanzó ofertas de última hora"));
    }

    /** Offers of the given type whose minimum the total reaches and that are not in the lines yet. */
    private List<JsonObject> offersReached(int type, double total, JsonArray lines) {
        Set<String> ordered = new LinkedHashSet<>();
        for (JsonObject line : objects(lines)) ordered.add(str(line, "cve_producto"));
        List<JsonObject> reached = new ArrayList<>();
        for (JsonObject offer : where(offers, o -> num(o, "typeProduct") == type && dbl(o, "minimo") <= total && !ordered.contains(str(o, "code")))) {
            JsonObject p = copy(offer);
            p.remove("minimo");
            reached.add(p);
        }
        return reached;
    }

    private Object checkTrans(StubServer.Req q) {
        JsonObject b = q.body();
        JsonObject order = first(orders, o -> str(o, "cve_tupper").equals(str(b, "cve_tupper")) && num(o, "tran") == num(b, "tran")
                && num(o, "semana") == num(b, "semana") && num(o, "anio") == num(b, "anio"));
        return ok(obj("folio", order == null ? "0" : str(order, "folio")));
    }

    /** A finished order as HistoryOrder: totals from its lines, with the user's tax and freight. */
    JsonObject historyOrder(JsonObject order) {
        JsonObject u = user(str(order, "cve_tupper"));
        double iva = dbl(u, "valor_iva");
        double retail = 0;
        double withTax = 0;
        JsonArray detail = new JsonArray();
        for (JsonObject line : objects(list(order, "lines"))) {
            long quantity = num(line, "cantidad_sol");
            double amount = dbl(line, "precio_ci") * quantity;
            double amountTax = num(line, "gravado") == 1 ? amount * (1 + iva) : amount;
            retail += dbl(line, "precio_retail") * quantity;
            withTax += amountTax;
            detail.add(obj("id_pedido", num(order, "id_pedido"), "nom_producto", str(line, "nom_producto"),
                    "cve_producto", str(line, "cve_producto"), "precio_retail", dbl(line, "precio_retail"),
                    "precio_ci", dbl(line, "precio_ci"), "precio_dist", dbl(line, "precio_dist"), "monto", money(amount),
                    "monto_iva", money(amountTax), "cantidad_sol", quantity, "id_experiencia", num(line, "id_experiencia")));
        }
        // Seeded users pay a fixed freight plus tax (tipoFlete 3).
        double freight = u.get("cobraFlete").getAsBoolean() ? dbl(u, "fijo") * (1 + iva) : 0;
        double total = withTax + freight;
        long experience = detail.size() == 0 ? 0 : num(detail.get(0).getAsJsonObject(), "id_experiencia");
        JsonObject party = first(experiences, e -> num(e, "id_experiencia") == experience && experience > 0);
        boolean paid = order.has("pagado") && order.get("pagado").getAsBoolean();
        return obj("labelPedido", "Pedido semana " + num(order, "semana"), "id_pedido", str(order, "id_pedido"),
                "fecha", str(order, "fecha"), "validado", 1, "folio", str(order, "folio"), "gtotal", money(total),
                "semana", num(order, "semana"), "mes", num(order, "mes"), "anio", num(order, "anio"),
                "subtotal1_retail_iva", money(retail), "subtotal1_iva", money(withTax), "monto_flete_iva", money(freight),
                "monto_manejo_iva", 0, "monto_ficha_iva", 0, "subtotal_otros_iva", money(freight),
                "id_experiencia", experience, "nombreExperiencia", party == null ? "" : str(party, "nombre"),
                "bono", 0, "subtotal3_retail_iva", money(retail), "totalDescBono", money(total),
                "id_Estatus_pedido", paid ? 2 : 1, "estatus_pedido", paid ? "Pagado" : "Por pagar",
                "detallePedidoAnteriors", detail);
    }

    private List<JsonObject> ordersOf(String clave) {
        return where(orders, o -> str(o, "cve_tupper").equals(clave));
    }

    private Object historyOrders(StubServer.Req q) {
        JsonObject u = first(users, x -> str(x, "id_cliente").equals(q.q("id_cliente")));
        if (u == null) return fail(1, "No encontramos ese cliente");
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject order : ordersOf(str(u, "clave_tupperware"))) history.add(historyOrder(order));
        return ok(obj("orders", history));
    }

    private Object customerHistory(StubServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : ordersOf(q.q("cve_tupper"))) rows.addAll(objects(list(order, "asignaciones")));
        return ok(obj("customerOrders", rows));
    }

    private Object experiencesOf(StubServer.Req q) {
        return ok(obj("experiencias", where(experiences, e -> str(e, "clave_tupper").equals(q.q("clave_tupperware"))
                && num(e, "tip") == q.qInt("tip") && num(e, "anio_fiscal") == q.qInt("anio"))));
    }

    // ---- catalogue, promotions, banners, brochures, recipes

    /** The asked week's articles of one distributor ("0": those every distributor sells). */
    private List<JsonObject> articlesOf(StubServer.Req q, String distributor) {
        return where(articles, a -> num(a, "semana") == q.qInt("semana") && num(a, "anio") == q.qInt("anio")
                && str(a, "idDistribuidor").equals(distributor));
    }

    /** The week's articles, the gift items it offers (typeProduct 2) among them: an order line must name an article of the week. */
    private Object weekArticles(StubServer.Req q) {
        List<JsonObject> products = articlesOf(q, "0");
        products.addAll(where(offers, o -> num(o, "typeProduct") == 2 && num(o, "semana") == q.qInt("semana") && num(o, "anio") == q.qInt("anio")));
        return ok(obj("productos", products, "productosDistribuidor", articlesOf(q, q.q("id_distribuidor")),
                "productosPromocion", where(promotionArticles, a -> num(a, "semana") == q.qInt("semana") && num(a, "anio") == q.qInt("anio"))));
    }

    /** Articles of the current week flagged for guests, as GuestArticle (its year key is "year"). */
    private Object guestArticles(StubServer.Req q) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject a : where(articles, a -> a.get("invitado").getAsBoolean() && num(a, "semana") == week && num(a, "anio") == year)) {
            JsonObject g = copy(a);
            g.addProperty("year", num(a, "anio"));
            products.add(g);
        }
        return ok(obj("products", products));
    }

    private Object banners(StubServer.Req q) {
        return ok(obj("banners", project(where(banners, b -> num(b, "anio") == q.qInt("anio") && num(b, "tip") == q.qInt("tip")), "id", "imageURL")));
    }

    static boolean covers(JsonObject brochure, int year, int week) {
        return num(brochure, "anio") == year && num(brochure, "semana_inicio") <= week && week <= num(brochure, "semana_fin");
    }

    /** Each given filter ("course" with "courseValues" ...) keeps the recipes whose value is listed. */
    private Object recipes(StubServer.Req q) {
        String[][] filters = {{"course", "course"}, {"origin", "origin"}, {"difficulty", "difficulty"},
                {"price", "priceRange"}, {"cooking", "cookingTimeCategory"}};
        List<JsonObject> found = new ArrayList<>(recipes);
        for (String[] filter : filters) {
            if (!"true".equals(q.q(filter[0]))) continue;
            List<String> values = Arrays.asList(q.q(filter[0] + "Values").split(","));
            found = where(found, r -> values.contains(str(r, filter[1])));
        }
        if ("true".equals(q.q("name"))) {
            String text = q.q("nameValues").toLowerCase(Locale.ROOT);
            found = where(found, r -> str(r, "name").toLowerCase(Locale.ROOT).contains(text));
        }
        return ok(obj("recipes", found));
    }

    // ---- calendar, events, recruits

    private List<JsonObject> tips(int year) {
        List<JsonObject> tips = new ArrayList<>();
        for (int t = 1; t <= 13; t++) {
            tips.add(obj("tip", t, "weekBegin", tipStart(t), "weekEnd", tipEnd(year, t),
                    "fecha_inica", monday(year, tipStart(t)).format(DAY_DASH),
                    "fecha_termina", monday(year, tipEnd(year, t)).plusDays(6).format(DAY_DASH)));
        }
        return tips;
    }

    JsonObject eventType(long id) {
        return first(eventTypes, t -> num(t, "idTipo") == id);
    }

    /** The DiaryEvent keys the server keeps (the app's own keys, such as idEventApp or its Dates, stay on the device). */
    private static final String[] EVENT_KEYS = {"id", "eventName", "typeEvent", "startDate", "endDate", "address", "latitude",
            "longitude", "comment", "profile", "cveTupperware", "status", "urlEvidence1", "urlEvidence2", "urlEvidence3", "responsables"};

    /** A stored event as the app's DiaryEvent, with its tip and event type. */
    private JsonObject diaryEvent(JsonObject e) {
        JsonObject out = project(Arrays.asList(e), EVENT_KEYS).get(0);
        out.remove("responsables");
        out.addProperty("tip", tipOf(LocalDateTime.parse(str(e, "startDate"), WIRE_DATE).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)));
        out.add("eventType", eventType(num(e, "typeEvent")));
        return out;
    }

    private List<JsonObject> eventsOf(String clave) {
        return where(events, e -> str(e, "cveTupperware").equals(clave)
                || first(objects(list(e, "responsables")), r -> str(r, "distributor").equals(clave)) != null);
    }

    private Object clientEvents(StubServer.Req q) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject e : eventsOf(q.q("cveTupper"))) answer.add(diaryEvent(e));
        return ok(obj("eventos", answer));
    }

    /** Whether a wire date (yyyy-MM-dd HH:mm:ss) falls in the given ISO week. */
    static boolean inWeek(String wireDate, int year, int week) {
        LocalDateTime at = LocalDateTime.parse(wireDate, WIRE_DATE);
        return at.get(IsoFields.WEEK_BASED_YEAR) == year && at.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == week;
    }

    /** Per week of the tip: recruiting events with their recruits, parties, unit meetings, active share of the unit. */
    private Object weekDetails(StubServer.Req q) {
        String clave = q.q("cveTupperware");
        int askedYear = q.qInt("anio");
        int askedTip = q.qInt("tip");
        JsonObject u = user(clave);
        List<JsonObject> unit = u == null ? new ArrayList<JsonObject>() : where(users, x -> str(x, "id_unidad").equals(str(u, "id_unidad")));
        List<JsonObject> weeks = new ArrayList<>();
        for (int w = tipStart(askedTip); w <= tipEnd(askedYear, askedTip); w++) {
            final int wk = w;
            List<JsonObject> recruiting = new ArrayList<>();
            List<JsonObject> parties = new ArrayList<>();
            List<JsonObject> meetings = new ArrayList<>();
            for (JsonObject e : where(eventsOf(clave), e -> inWeek(str(e, "startDate"), askedYear, wk))) {
                String kind = str(eventType(num(e, "typeEvent")), "claveTipo");
                // the app groups week events on these labels
                String label = "actRec".equals(kind) ? "Reclutamiento" : "expTup".equals(kind) ? "Experiencia" : "Junta de unidad";
                JsonObject item = obj("id", num(e, "id"), "name", str(e, "eventName"), "type", label, "date", str(e, "startDate"),
                        "recruits", where(recruits, r -> num(r, "idEventoAgenda") == num(e, "id")));
                ("actRec".equals(kind) ? recruiting : "expTup".equals(kind) ? parties : meetings).add(item);
            }
            int active = 0;
            for (JsonObject member : unit) {
                if (first(orders, o -> str(o, "cve_tupper").equals(str(member, "clave_tupperware"))
                        && num(o, "semana") == wk && num(o, "anio") == askedYear) != null) active++;
            }
            weeks.add(obj("week", w, "tupperTip", askedTip, "vanguardPeriod", w == tipStart(askedTip) ? 1 : 0, "anio", askedYear,
                    "recruits", recruiting, "experiences", parties, "assembly", meetings,
                    "activeGirls", obj("percentage", String.valueOf(unit.isEmpty() ? 0 : active * 100 / unit.size()))));
        }
        return obj("listaFormulaExito", weeks);
    }

    /** DiaryEvent keys and the keys addUpdateEvent sends them under. */
    private static final String[][] EVENT_FORM = {{"eventName", "name"}, {"typeEvent", "idTipoEvento"}, {"startDate", "startDate"},
            {"endDate", "endDate"}, {"address", "direccion"}, {"latitude", "latitude"}, {"longitude", "longitude"},
            {"profile", "perfil"}, {"cveTupperware", "cveTupperware"}, {"comment", "notes"}};

    private Object addUpdateEvent(StubServer.Req q) {
        JsonObject sent = q.body().getAsJsonObject("event");
        if (eventType(num(sent, "idTipoEvento")) == null) return fail(1, "Tipo de evento desconocido");
        long id = num(sent, "idEvento");
        JsonObject e = id > 0 ? first(events, x -> num(x, "id") == id) : null;
        if (e == null) {
            e = obj("id", next("event"), "status", 1, "urlEvidence1", "", "urlEvidence2", "", "urlEvidence3", "");
            events.add(e);
        }
        for (String[] key : EVENT_FORM) e.add(key[0], sent.get(key[1]));
        e.add("responsables", list(q.body(), "responsable"));
        return ok(obj("idEvento", num(e, "id")));
    }

    /** Events made offline (experiences) come as DiaryEvent; they get server ids, echoed with idEventApp. */
    private Object addUpdateEventExperience(StubServer.Req q) {
        List<JsonObject> echoed = new ArrayList<>();
        for (JsonObject item : objects(list(q.body(), "listEvents"))) {
            JsonObject sent = item.getAsJsonObject("event");
            long id = num(sent, "id");
            events.remove(first(events, x -> num(x, "id") == id && id > 0));
            JsonObject e = project(Arrays.asList(sent), EVENT_KEYS).get(0);
            e.addProperty("id", id > 0 ? id : next("event"));
            e.add("responsables", list(item, "responsable"));
            events.add(e);
            echoed.add(obj("id", num(e, "id"), "idEventApp", num(sent, "idEventApp"), "urlEvidence1", str(e, "urlEvidence1"),
                    "urlEvidence2", str(e, "urlEvidence2"), "urlEvidence3", str(e, "urlEvidence3")));
        }
        return ok(obj("eventos", echoed));
    }

    /** Evidence photos: the part's file name "1".."3" is the slot; each is served back at its own URL. */
    private Object addEvidence(StubServer.Req q) {
        long id = Long.parseLong(q.field("idEvento"));
        JsonObject e = first(events, x -> num(x, "id") == id);
        if (e == null) return fail(1, "No encontramos el evento " + id);
        for (StubServer.Part part : q.files("files")) {
            String path = "evidence/" + id + "_" + part.filename + ".jpg";
            files.put(path, part.data);
            e.addProperty("urlEvidence" + part.filename, fileUrl(path));
        }
        return ok(obj("evento", diaryEvent(e)));
    }

    private Object deleteEvent(StubServer.Req q) {
        JsonObject e = first(events, x -> num(x, "id") == q.qInt("idEvento"));
        if (e == null || !str(e, "cveTupperware").equals(q.q("cveTupper"))) return fail(1, "No encontramos ese evento");
        events.remove(e);
        return ok(obj("message", "Evento eliminado"));
    }

    /** The unit's members; status 1 for those the meeting already lists as responsible. */
    private Object meetingAssistants(StubServer.Req q) {
        JsonObject e = first(events, x -> String.valueOf(num(x, "id")).equals(q.q("idEvento")));
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject member : where(users, x -> str(x, "id_unidad").equals(q.q("unidad")))) {
            String clave = str(member, "clave_tupperware");
            boolean invited = e != null && first(objects(list(e, "responsables")), r -> str(r, "distributor").equals(clave)) != null;
            answer.add(obj("cveTupperware", clave, "name", fullName(member), "status", invited ? 1 : 0));
        }
        return ok(obj("asistentes", answer));
    }

    /** The Recruit keys the server keeps (idApp, week and the sync flag belong to the device). */
    private static final String[] RECRUIT_KEYS = {"idRecluta", "idEventoAgenda", "name", "phone", "status", "fechaReclutamiento",
            "tipoReclutamiento", "tip", "anio", "cveTupper"};

    private Object addUpdateRecruits(StubServer.Req q) {
        for (JsonObject sent : objects(list(q.body(), "reclutas"))) {
            long id = num(sent, "idRecluta");
            recruits.remove(first(recruits, r -> num(r, "idRecluta") == id && id > 0));
            JsonObject kept = project(Arrays.asList(sent), RECRUIT_KEYS).get(0);
            kept.addProperty("idRecluta", id > 0 ? id : next("recruit"));
            recruits.add(kept);
        }
        return ok(obj("message", "Reclutas guardadas"));
    }

    private Object deleteRecruit(StubServer.Req q) {
        JsonObject r = first(recruits, x -> num(x, "idRecluta") == q.qInt("idRecluta"));
        if (r == null) return fail(1, "No encontramos esa recluta");
        recruits.remove(r);
        return ok(obj("message", "Recluta eliminada"));
    }

    private Object recruitmentForm(StubServer.Req q) {
        String code = q.field("codeId");
        boolean duplicate = first(received, x -> "recruitment".equals(str(x, "kind")) && str(x, "codeId").equals(code)) != null;
        if (duplicate) return obj("type", 0, "code", 0, "duplicate", true, "message", "Esta solicitud ya se había recibido");
        JsonObject form = obj("kind", "recruitment", "codeId", code, "cveTupper", q.field("cveTupper"), "dateCreation", q.field("dateCreation"));
        for (int i = 1; i <= 6; i++) form.addProperty("field" + i, q.field("field" + i));
        form.addProperty("files", q.files("files").size());
        received.add(form);
        return ok(obj("duplicate", false, "message", "Solicitud recibida"));
    }

    private Object validateRecruit(StubServer.Req q) {
        String phone = q.q("phone");
        boolean known = first(recruits, r -> str(r, "phone").equals(phone)) != null
                || first(users, u -> str(u, "mobilePhone").equals(phone)) != null;
        return known ? fail(1, "El teléfono " + phone + " ya está registrado") : ok(obj("message", "Teléfono disponible"));
    }

    // ---- dashboard, unit, achievements

    /** Sales of the given orders against a goal, as the app's Revenue. */
    private JsonObject revenue(String label, List<JsonObject> someOrders, double goal) {
        double retail = 0;
        double net = 0;
        double withTax = 0;
        Set<Long> parties = new LinkedHashSet<>();
        for (JsonObject order : someOrders) {
            JsonObject h = historyOrder(order);
            retail += dbl(h, "subtotal1_retail_iva");
            withTax += dbl(h, "subtotal1_iva");
            for (JsonObject line : objects(list(h, "detallePedidoAnteriors"))) {
                net += dbl(line, "monto");
                if (num(line, "id_experiencia") > 0) parties.add(num(line, "id_experiencia"));
            }
        }
        return obj("anio_semana", label, "meta", goal, "vtatotsiva", money(net), "vtatol", money(retail),
                "ganancia", money(retail - withTax), "num_fiestas", parties.size(), "num_pedidos", someOrders.size());
    }

    private Object dashboard(StubServer.Req q) {
        String clave = q.q("clave_tupperware");
        JsonObject u = user(clave);
        if (u == null) return fail(-1, "Tu sesión expiró, vuelve a entrar");
        JsonObject goals = u.getAsJsonObject("metas");
        List<JsonObject> mine = where(ordersOf(clave), o -> num(o, "anio") == year);
        List<JsonObject> byWeek = new ArrayList<>();
        Set<Long> weeks = new TreeSet<>();
        for (JsonObject o : mine) weeks.add(num(o, "semana"));
        for (long w : weeks) byWeek.add(revenue(year + "-" + w, where(mine, o -> num(o, "semana") == w), dbl(goals, "semana")));
        double owed = 0;
        for (JsonObject o : mine) if (!o.get("pagado").getAsBoolean()) owed += dbl(historyOrder(o), "gtotal");
        return ok(obj("listGananciaSemanaActual", Arrays.asList(revenue(year + "-" + week, where(mine, o -> num(o, "semana") == week), dbl(goals, "semana"))),
                "listGananciaSemanaTTip", Arrays.asList(revenue(year + "-T" + tip, where(mine, o -> num(o, "tip") == tip), dbl(goals, "tip"))),
                "listGananciaAnualAcomulada", Arrays.asList(revenue(String.valueOf(year), mine, dbl(goals, "anio"))),
                "listGananciaAnualDesglosada", byWeek,
                "listSaldo", Arrays.asList(obj("bandera", owed > 0 ? 1 : 0, "saldo", money(owed)))));
    }

    private Object unitKpi(StubServer.Req q) {
        JsonObject u = user(q.q("cveTupperware"));
        if (u == null) return fail(1, "No encontramos esa clave");
        int w = q.qInt("week");
        int y = q.qInt("year");
        double unitSales = 0;
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject member : where(users, x -> str(x, "id_unidad").equals(str(u, "id_unidad")))) {
            double sales = 0;
            for (JsonObject o : where(ordersOf(str(member, "clave_tupperware")), o -> num(o, "semana") == w && num(o, "anio") == y)) {
                sales += dbl(historyOrder(o), "gtotal");
            }
            unitSales += sales;
            members.add(obj("name", fullName(member), "total", money(sales), "valueTypeMoney", true));
        }
        JsonObject brochure = first(brochures, b -> covers(b, y, w));
        long unitRecruits = where(recruits, r -> user(str(r, "cveTupper")) != null
                && str(user(str(r, "cveTupper")), "id_unidad").equals(str(u, "id_unidad"))
                && inWeek(str(r, "fechaReclutamiento"), y, w)).size();
        return ok(obj("unitSales", money(unitSales), "unitRecruits", unitRecruits, "brochureName", brochure == null ? "" : str(brochure, "nombre"),
                "unitInformation", members));
    }

    /** A member's sales (her orders' totals) in a month. */
    private double salesIn(JsonObject member, YearMonth month) {
        double sales = 0;
        for (JsonObject o : ordersOf(str(member, "clave_tupperware"))) {
            if (YearMonth.from(LocalDate.parse(str(o, "fecha"), DAY_SLASH)).equals(month)) sales += dbl(historyOrder(o), "gtotal");
        }
        return sales;
    }

    /** The rule: personal sales of a month reach her tip goal, and with her recruits' sales three times that. */
    private static boolean reaches(double goal, double personal, double recruits) {
        return personal >= goal && personal + recruits >= 3 * goal;
    }

    private double recruitsSalesIn(JsonObject member, YearMonth month) {
        double sales = 0;
        for (JsonObject r : where(users, x -> str(x, "reclutadora").equals(str(member, "clave_tupperware")))) sales += salesIn(r, month);
        return sales;
    }

    /** A member's promotion row: this month and the last against her goals; a manager (level 1 up) is kept or not, a consultant can be promoted or not. */
    private JsonObject promotionRow(JsonObject member) {
        YearMonth month = YearMonth.now();
        double goal = dbl(member.getAsJsonObject("metas"), "tip");
        double personal = salesIn(member, month);
        double recruits = recruitsSalesIn(member, month);
        double lastPersonal = salesIn(member, month.minusMonths(1));
        // The app's estatus: 0 not eligible, 1 eligible, 2 kept as manager, 3 not kept.
        boolean reached = reaches(goal, personal, recruits);
        int status = num(member, "tipoUsuario") > 0 ? (reached ? 2 : 3) : (reached ? 1 : 0);
        return obj("id_unidad", num(member, "id_unidad"), "nombre", fullName(member), "estatus", status,
                "semana_promocion", str(member, "semana_promocion"),
                "ventas_personales_mes", money(personal), "ventas_personales_mes_objetivo", goal,
                "ventas_reclutas", money(recruits), "ventas_reclutas_objetivo", 2 * goal,
                "ventas_totales", money(personal + recruits), "ventas_totales_objetivo", 3 * goal,
                "ventas_personales_mes_anterior", money(lastPersonal), "ventas_personales_mes_anterior_objetivo", goal,
                "ventas_totales_mes_anterior", money(lastPersonal + recruitsSalesIn(member, month.minusMonths(1))),
                "ventas_totales_mes_anterior_objetivo", 3 * goal);
    }

    /** The user's own progress, her unit's members and, from level 2 up, the other units of her distributor. */
    private Object promoteUp(StubServer.Req q) {
        JsonObject u = user(q.q("cveTupperware"));
        if (u == null) return fail(1, "No encontramos esa clave");
        JsonObject mine = promotionRow(u);
        List<JsonObject> unit = new ArrayList<>();
        for (JsonObject m : where(users, x -> str(x, "id_unidad").equals(str(u, "id_unidad")) && x != u)) unit.add(promotionRow(m));
        Map<String, JsonObject> others = new LinkedHashMap<>();
        for (JsonObject m : where(users, x -> num(u, "tipoUsuario") >= 2 && !str(x, "id_unidad").equals(str(u, "id_unidad"))
                && str(x, "id_distribuidor").equals(str(u, "id_distribuidor")))) {
            if (!others.containsKey(str(m, "id_unidad"))) {
                others.put(str(m, "id_unidad"), obj("id_unidad", num(m, "id_unidad"), "nombre_unidad", str(m, "unitName"),
                        "gerente", str(m, "managerName"), "dtsUnit", new JsonArray()));
            }
            others.get(str(m, "id_unidad")).getAsJsonArray("dtsUnit").add(promotionRow(m));
        }
        return ok(obj("ventas_personales", mine.get("ventas_personales_mes"), "ventas_personales_objetivo", mine.get("ventas_personales_mes_objetivo"),
                "ventas_reclutas", mine.get("ventas_reclutas"), "ventas_reclutas_objetivo", mine.get("ventas_reclutas_objetivo"),
                "ventas_totales", mine.get("ventas_totales"), "ventas_totales_objetivo", mine.get("ventas_totales_objetivo"),
                // Eligible (1) or kept (2): her row reached the rule this month.
                "elegible_promocion", num(mine, "estatus") == 1 || num(mine, "estatus") == 2 ? 1 : 0,
                "dtsUnit", unit, "dtsOtrasUnidades", new ArrayList<>(others.values())));
    }

    /** One achievement per tip with orders: earnings, total and number of orders. */
    private Object achievements(StubServer.Req q) {
        JsonObject u = first(users, x -> str(x, "id_cliente").equals(q.q("id_cliente")));
        if (u == null) return fail(1, "No encontramos ese cliente");
        Map<String, List<JsonObject>> byTip = new LinkedHashMap<>();
        for (JsonObject o : ordersOf(str(u, "clave_tupperware"))) {
            String key = num(o, "anio") + "-" + num(o, "tip");
            if (!byTip.containsKey(key)) byTip.put(key, new ArrayList<JsonObject>());
            byTip.get(key).add(o);
        }
        List<JsonObject> answer = new ArrayList<>();
        for (List<JsonObject> group : byTip.values()) {
            double earnings = 0;
            double total = 0;
            for (JsonObject o : group) {
                JsonObject h = historyOrder(o);
                earnings += dbl(h, "subtotal1_retail_iva") - dbl(h, "subtotal1_iva");
                total += dbl(h, "gtotal");
            }
            JsonObject last = group.get(group.size() - 1);
            answer.add(obj("ganancia", String.format(Locale.US, "%.2f", earnings), "gtotal", String.format(Locale.US, "%.2f", total),
                    "anio", num(last, "anio"), "mes", num(last, "mes"), "semana", num(last, "semana"), "tip", num(last, "tip"),
                    "folio", str(last, "folio"), "id_pedido", group.size()));
        }
        return ok(obj("achievements", answer));
    }

    // ---- areas, distributors, join

    private Object areasOf(StubServer.Req q) {
        int type = q.qInt("type");
        return project(where(areas, a -> num(a, "type") == type && (type == 1 || str(a, "parent").equals(q.q("value")))), "name");
    }

    private Object findDistributors(StubServer.Req q) {
        String text = q.q("searchValue").toLowerCase(Locale.ROOT);
        List<JsonObject> found = where(distributors, d -> (text.isEmpty() || str(d, "name").toLowerCase(Locale.ROOT).contains(text)
                || str(d, "address").toLowerCase(Locale.ROOT).contains(text))
                && (q.q("stateName").isEmpty() || str(d, "state").equals(q.q("stateName")))
                && (q.q("cityName").isEmpty() || str(d, "city").equals(q.q("cityName")))
                && (q.q("districtName").isEmpty() || str(d, "district").equals(q.q("districtName"))));
        return ok(obj("distributors", project(found, "name", "dbShipName", "address", "email", "landLine", "phone")));
    }

    private Object join(StubServer.Req q) {
        JsonObject b = q.body();
        if (str(b, "name").isEmpty() || str(b, "phone").isEmpty()) return fail(1, "Escribe tu nombre y tu teléfono");
        JsonObject near = first(distributors, d -> str(d, "state").equals(str(b, "state")));
        return keep("join", b, "Gracias " + str(b, "name") + ", la distribuidora "
                + str(near == null ? distributors.get(0) : near, "nombre_corto") + " te llamará pronto");
    }

    // ---- notifications, push, web apps

    /** Sent notifications of the last days for everyone ("") or for a part of the filter (|clave|D-..|U-..|R-..). */
    private Object notificationsFor(StubServer.Req q) {
        JsonObject b = q.body();
        List<String> targets = new ArrayList<>(Arrays.asList(str(b, "filtro").split("\\|")));
        long since = System.currentTimeMillis() - num(b, "days") * 24L * 3600 * 1000;
        List<JsonObject> found = where(notifications, n -> targets.contains(str(n, "destino"))
                && str(n, "estado").equals(str(b, "estado")) && num(n, "fecha") >= since);
        long limit = num(b, "limit");
        if (limit > 0 && found.size() > limit) found = found.subList(0, (int) limit);
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject n : found) {
            JsonObject out = copy(n);
            out.remove("destino");
            out.remove("estado");
            answer.add(out);
        }
        return answer;
    }

    private Object registerPushToken(StubServer.Req q) {
        JsonObject b = q.body();
        if (str(b, "token").isEmpty()) return obj("success", false);
        pushTokens.remove(first(pushTokens, t -> str(t, "mac").equals(str(b, "mac"))));
        pushTokens.add(copy(b));
        return obj("success", true);
    }

    private Object webUrl(StubServer.Req q, String app) {
        JsonObject u = user(str(q.body(), "cveTupperware"));
        if (u == null || !str(u, "password").equals(str(q.body(), "password"))) {
            JsonObject denied = fail(1, "No pudimos abrir la aplicación web");
            denied.addProperty("successMessage", "");
            return denied;
        }
        String path = "web/" + app + "_" + str(u, "clave_tupperware") + ".html";
        files.put(path, ("<html><body><h1>" + app + "</h1><p>" + fullName(u) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        return ok(obj("successMessage", fileUrl(path)));
    }
}
