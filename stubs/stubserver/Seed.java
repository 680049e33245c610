// Stands in for the app's REST and push server: its seed data and the files it serves (generated JPEGs, brochure zip, PDF).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static stubserver.Json.obj;
import static stubserver.Json.str;

/**
 * The data the server starts with. Log-in user: clave "123456", password "secreto", distributor 1.
 * Unregistered user for the registration form: clave "654321", distributor 1. A second registered
 * member of the same unit: "222333" / "clave2". "444555" / "clave4" has no mobile number. The unit's
 * leaders: "333444" / "clave3" at level 1 and "555666" / "clave5" at level 2 (tipoUsuario). Articles, brochures, banners and events are dated
 * in the current ISO week and tip.
 */
final class Seed {

    private Seed() {
    }

    static void fill(StubState s) {
        s.newestVersion = "2.1.7";
        s.oldestAllowedVersion = "2.0.0";
        // Counters start where the seeded ids end (next() hands out the value after).
        s.counters.put("session", 0L);
        s.counters.put("customer", 100L);
        s.counters.put("tran", 5000L);
        s.counters.put("folio", 880000L);
        s.counters.put("order", 7000L);
        s.counters.put("event", 300L);
        s.counters.put("recruit", 40L);

        users(s);
        places(s);
        s.questions.add(question(1, "¿Cuál es tu color favorito?", "Rojo", "Azul", "Verde"));
        s.questions.add(question(2, "¿En qué mes naciste?", "Enero a abril", "Mayo a agosto", "Septiembre a diciembre"));
        s.questions.add(question(3, "¿Cuál es tu platillo favorito?", "Pozole", "Tacos", "Enchiladas"));
        catalogue(s);
        brochures(s);
        customersAndOrders(s);
        diary(s);
        content(s);
    }

    private static void users(StubState s) {
        s.users.add(user("123456", "secreto", true, "5001", "Ana", "López", "García", "5512345678", "ana.lopez@correo.example", 5000, 500, 2000, 20000));
        s.users.add(user("654321", "", false, "5002", "Berta", "Ruiz", "Soto", "5587654321", "berta.ruiz@correo.example", 3000, 300, 1200, 12000));
        s.users.add(user("222333", "clave2", true, "5003", "Carla", "Méndez", "Ortiz", "5511122233", "carla.mendez@correo.example", 4000, 400, 1600, 16000));
        // Carla is the unit's promoter: she calls the unit meetings.
        s.users.get(2).addProperty("es_promotora", "1");
        // Registered without a mobile number on file, in a unit of her own.
        JsonObject noPhone = user("444555", "clave4", true, "5004", "Dalia", "Núñez", "Vega", "", "dalia.nunez@correo.example", 3000, 300, 1200, 12000);
        noPhone.addProperty("id_unidad", "11");
        noPhone.addProperty("unitName", "Unidad Coyoacán");
        noPhone.addProperty("unitCode", "U11");
        s.users.add(noPhone);
        // Unit 10's leaders: a level 1 (team captain) and a level 2 (its manager), promoted weeks ago.
        JsonObject captain = user("333444", "clave3", true, "5005", "Elena", "Torres", "Ríos", "5533344455", "elena.torres@correo.example", 6000, 600, 2400, 24000);
        captain.addProperty("tipoUsuario", 1);
        captain.addProperty("semana_promocion", "Semana " + isoWeek(s, 10) + " de " + isoYear(s, 10));
        s.users.add(captain);
        JsonObject manager = user("555666", "clave5", true, "5006", "Dora", "Sánchez", "Luna", "5555566677", "dora.sanchez@correo.example", 8000, 800, 3200, 32000);
        manager.addProperty("tipoUsuario", 2);
        manager.addProperty("semana_promocion", "Semana " + isoWeek(s, 30) + " de " + isoYear(s, 30));
        s.users.add(manager);
        // Who recruited whom: her recruits' sales count toward a promotion.
        s.users.get(0).addProperty("reclutadora", "333444");
        s.users.get(1).addProperty("reclutadora", "123456");
        s.users.get(2).addProperty("reclutadora", "123456");
        noPhone.addProperty("reclutadora", "555666");
    }

    private static JsonObject user(String clave, String password, boolean registered, String clientId, String name, String lastName,
                                   String secondLastName, String phone, String mail, double maxAmount,
                                   double weekGoal, double tipGoal, double yearGoal) {
        return obj("clave_tupperware", clave, "password", password, "registrada", registered, "id_cliente", clientId,
                "id_distribuidor", "1", "nombre_distribuidor", "Distribuidora Centro", "tipo_distribuidor", "1",
                "nombre", name, "ap_paterno", lastName, "ap_materno", secondLastName, "fecha_nacimiento", "15/03/1985",
                "correo", mail, "mobilePhone", phone, "es_promotora", "0", "tipoUsuario", 0, "id_unidad", "10",
                "unitName", "Unidad Reforma", "unitCode", "U10", "managerName", "Dora Sánchez",
                "es_VtaEmpleado", false, "montoMaximo", maxAmount, "bono_empleado", 0, "valor_estilos", 1,
                "valor_iva", "0.16", "cobraManejo", false, "porcManejo", 0, "cobraFlete", true, "tipoFlete", 3,
                "porcentaje", 0, "fijo", 50, "ivaFijo", 0, "cveRuta", "R1", "listRangosFletes", new JsonArray(),
                "id_region", "3", "region", "Centro", "fichaRap", 0, "macx", false,
                "dbShipName", "Distribuidora Centro", "distributorAddress", "Av. Reforma 100, CDMX",
                "distributorPhone", "5550001000", "distributorEmail", "centro@distribuidora.example",
                "metas", obj("semana", weekGoal, "tip", tipGoal, "anio", yearGoal));
    }

    private static void places(StubState s) {
        s.distributors.add(distributor(1, "Centro", "Distribuidora Centro", "Av. Reforma 100", "Ciudad de México", "Cuauhtémoc", "Juárez", "5550001000", true));
        s.distributors.add(distributor(2, "Occidente", "Distribuidora Occidente", "Av. Vallarta 200", "Jalisco", "Guadalajara", "Americana", "3330002000", true));
        // Order capture is closed at this one (estatusCapturaPedidoMacx answers codError true).
        s.distributors.add(distributor(3, "Bajío", "Distribuidora Bajío", "Blvd. López Mateos 300", "Guanajuato", "León", "Centro", "4770003000", false));
        String[][] tree = {
                {"Ciudad de México", "Cuauhtémoc", "Juárez", "Colonia Juárez", "06600"},
                {"Ciudad de México", "Coyoacán", "Del Carmen", "Barrio Del Carmen", "04100"},
                {"Jalisco", "Guadalajara", "Americana", "Colonia Americana", "44160"},
                {"Guanajuato", "León", "Centro", "León Centro", "37000"}};
        for (String[] branch : tree) {
            for (int type = 1; type <= 5; type++) {
                String parent = type == 1 ? "" : branch[type - 2];
                String name = branch[type - 1];
                if (StubState.first(s.areas, sameArea(type, parent, name)) == null) {
                    s.areas.add(obj("type", type, "parent", parent, "name", name));
                }
            }
        }
    }

    private static java.util.function.Predicate<JsonObject> sameArea(int type, String parent, String name) {
        return a -> Json.num(a, "type") == type && str(a, "parent").equals(parent) && str(a, "name").equals(name);
    }

    private static JsonObject distributor(int id, String shortName, String name, String street, String state, String city,
                                          String district, String phone, boolean captureOpen) {
        return obj("id_distribuidor", id, "nombre_corto", shortName, "name", name, "dbShipName", name, "capturaAbierta", captureOpen,
                "address", street + ", " + district + ", " + city + ", " + state, "email", shortName.toLowerCase() + "@distribuidora.example",
                "landLine", phone, "phone", "55" + phone.substring(2), "state", state, "city", city, "district", district);
    }

    private static JsonObject question(int number, String text, String... answers) {
        List<JsonObject> options = new ArrayList<>();
        for (int i = 0; i < answers.length; i++) options.add(obj("id_respuesta", i + 1, "respuesta", answers[i]));
        return obj("pregunta", text, "respuestas", options);
    }

    private static void catalogue(StubState s) {
        Object[][] items = {
                // clave, nombre, precio_retail, precio_ci, precio_dist, page, for guests, distributor
                {"1001", "Eco Botella 500 ml", 129.0, 90.3, 77.4, 1, true, 0},
                {"1002", "Tazón Maravilla 1 L", 259.0, 181.3, 155.4, 2, true, 0},
                {"1003", "Cuadrado Mágico 1.2 L", 199.0, 139.3, 119.4, 3, false, 0},
                {"1004", "Jarra Clásica 2 L", 319.0, 223.3, 191.4, 3, true, 0},
                {"1005", "Set Rebanador", 749.0, 524.3, 449.4, 4, false, 0},
                {"1006", "Refri Línea 2.3 L", 389.0, 272.3, 233.4, 4, false, 0},
                {"2001", "Termo Centro 350 ml", 289.0, 202.3, 173.4, 2, false, 1}};
        for (Object[] item : items) {
            String code = (String) item[0];
            s.articles.add(obj("clave", code, "nombre", item[1], "precio_retail", item[2], "precio_ci", item[3], "precio_dist", item[4],
                    "paginaInicial", item[5], "paginaFinal", item[5], "invitado", item[6], "idDistribuidor", item[7],
                    "semana", String.valueOf(s.week), "anio", String.valueOf(s.year), "gravado", "1", "comisionable", "1",
                    "consecutivo", code.substring(3), "cve_fabrica", "F" + code, "cve_linea", "L" + code.charAt(0), "id_linea", code.charAt(0) - '0',
                    "id_producto", code, "present", "Pieza", "unid_pres", "1", "status", "A", "bonif_ci", "0", "prec_excep", "0",
                    "envio_excep", "0", "fec_precio", StubState.monday(s.year, s.week).format(StubState.DAY_SLASH),
                    "tipo_prod", "N", "tipo_grupo", "tupperware", "sustituido", 0, "tipoFolleto", 1, "description", item[1] + " para tu cocina",
                    "fc_link", image(s, "articles/" + code + ".jpg", (String) item[1], 300, 300),
                    "fc_link_chica", image(s, "articles/" + code + "_s.jpg", code, 100, 100)));
        }
        // Only one piece of this one is left: the server refuses orders for more.
        StubState.first(s.articles, a -> str(a, "clave").equals("1004")).addProperty("existencia", 1);
        s.promotionArticles.add(obj("clave", "3001", "nombre", "Bolsa Tupper de regalo", "precio_retail", 99.0, "precio_ci", 49.0,
                "precio_dist", 42.0, "semana", String.valueOf(s.week), "anio", s.year, "gravado", "1", "comisionable", "0",
                "consecutivo", "1", "id_linea", 3, "id_producto", "3001", "paginaInicial", 4, "paginaFinal", 4,
                "fc_link", image(s, "articles/3001.jpg", "Bolsa", 300, 300)));
        s.offers.add(offer(s, "4001", "Vaso Tupper 300 ml", 39.0, 99.0, "60%", 1, 500));
        s.offers.add(offer(s, "4002", "Salero Mini", 25.0, 85.0, "70%", 1, 1000));
        s.offers.add(offer(s, "9001", "Mandil Tupperware", 0.0, 199.0, "100%", 2, 800));
    }

    /** An offer of the week: a catalogue product (the app stores it as a promotion article) sold at the offer price. */
    private static JsonObject offer(StubState s, String code, String name, double price, double retail, String discount, int type, double minimum) {
        return obj("code", code, "clave", code, "nombre", name, "precio_oferta", price, "cantidadDisponible", 50, "cantidadMax", 2,
                "maxProductos", 2, "descuento", discount, "typeProduct", type, "minimo", minimum,
                "precio_ci", price, "precio_dist", price, "precio_retail", retail, "semana", String.valueOf(s.week),
                "anio", String.valueOf(s.year), "gravado", "1", "comisionable", "0", "consecutivo", code.substring(3),
                "id_linea", String.valueOf(code.charAt(0)), "cve_linea", "L" + code.charAt(0), "id_producto", code,
                "cve_fabrica", "F" + code, "status", "A", "present", "Pieza", "unid_pres", "1", "tipo_prod", "O",
                "tipo_grupo", "tupperware", "fc_link", image(s, "articles/" + code + ".jpg", name, 300, 300));
    }

    private static void brochures(StubState s) {
        int start = StubState.tipStart(s.tip);
        int end = StubState.tipEnd(s.year, s.tip);
        s.brochures.add(brochure(s, 11, "Folleto Tip " + s.tip, "INVITADO,CONSULTORA", start, end));
        s.brochures.add(brochure(s, 12, "Ofertas para consultoras", "CONSULTORA", start, end));
    }

    /** A brochure of three double pages (landscape pairs the second and third); its zip holds p01.jpg, p01_M.jpg ... p03_M.jpg at the root. */
    private static JsonObject brochure(StubState s, long id, String name, String permissions, int startWeek, int endWeek) {
        List<JsonObject> spreads = new ArrayList<>();
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            for (int page = 1; page <= 3; page++) {
                String file = String.format("p%02d", page);
                byte[] big = jpeg(name + " " + (page * 2 - 1) + "-" + page * 2, 600, 400);
                s.files.put("brochures/" + id + "/" + file + ".jpg", big);
                for (String entry : new String[]{file + ".jpg", file + "_M.jpg"}) {
                    zip.putNextEntry(new ZipEntry(entry));
                    zip.write(entry.contains("_M") ? jpeg(file, 150, 100) : big);
                    zip.closeEntry();
                }
                spreads.add(obj("id", id * 10 + page, "id_folleto", id, "url_imagen", id + "/" + file,
                        "url_imagen_http", s.fileUrl("brochures/" + id + "/" + file + ".jpg"),
                        "pagina_inicial", page * 2 - 1, "pagina_final", page * 2));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.files.put("brochures/" + id + ".zip", zipBytes.toByteArray());
        s.files.put("brochures/" + id + ".pdf", pdf(name));
        return obj("id", id, "nombre", name, "anio", s.year, "semana_inicio", startWeek, "semana_fin", endWeek,
                "url_pdf", s.fileUrl("brochures/" + id + ".pdf"), "url_zip", s.fileUrl("brochures/" + id + ".zip"),
                "url_portada", image(s, "brochures/" + id + "/cover.jpg", name, 300, 400), "controlUpdate", 1,
                "permisos", permissions, "tipoFolleto", 1, "prioridadApp", id == 11 ? 1 : 2, "spreads", spreads);
    }

    private static void customersAndOrders(StubState s) {
        s.customers.add(obj("owner", "123456", "serverId", 1, "localId", 0, "name", "Lucía", "lastName", "Hernández",
                "address", "Calle Roble 12", "homePhone", "5553332211", "mobilePhone", "5522334455",
                "email", "lucia@correo.example", "notes", "Prefiere colores claros", "birthday", "12/05/1990",
                "anniversary", "20/11/2015", "familySize", "4"));
        s.customers.add(obj("owner", "123456", "serverId", 2, "localId", 0, "name", "Marta", "lastName", "Vega",
                "address", "Av. Pino 45", "homePhone", "", "mobilePhone", "5566778899", "email", "",
                "notes", "", "birthday", "03/08/1982", "anniversary", "", "familySize", "3"));

        s.experiences.add(obj("id_experiencia", 1, "clave_tupper", "123456", "nombre", "Experiencia con Lucía",
                "semana", isoWeek(s, 1), "anio_fiscal", isoYear(s, 1), "tip", StubState.tipOf(isoWeek(s, 1)), "tipo", 1,
                "estatus", 2, "fechaApp", System.currentTimeMillis() - 7L * 24 * 3600 * 1000, "productos", 3,
                "participantes", 6, "venta", "709.00", "invitados", 8, "anf_nombre", "Lucía Hernández",
                "anf_telefono", "5522334455", "anf_email", "lucia@correo.example", "anf_direccion", "Calle Roble 12",
                "rb_validado", 1, "idEvento", 0, "detalleExp", Arrays.asList(obj("idExperienciaDetalle", 1,
                        "clave_tupper", "123456", "id_experiencia", 1, "id_cliente", 1, "nombre", "Lucía Hernández",
                        "tip", StubState.tipOf(isoWeek(s, 1)), "anio", isoYear(s, 1)))));

        order(s, "123456", 1, 1, new String[]{"1001", "1002"}, new int[]{2, 1}, 1);
        order(s, "123456", 2, 0, new String[]{"1004", "1006"}, new int[]{1, 2}, 0);
        order(s, "123456", 5, 0, new String[]{"1005"}, new int[]{1}, 0);
        order(s, "222333", 0, 0, new String[]{"1003"}, new int[]{3}, 0);
    }

    private static int isoWeek(StubState s, int weeksAgo) {
        return StubState.monday(s.year, s.week).minusWeeks(weeksAgo).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    private static int isoYear(StubState s, int weeksAgo) {
        return StubState.monday(s.year, s.week).minusWeeks(weeksAgo).get(IsoFields.WEEK_BASED_YEAR);
    }

    /** A finished order weeksAgo weeks back, paid or not, its lines taken from the catalogue; customer 1 gets the first line. */
    private static void order(StubState s, String clave, int weeksAgo, int experience, String[] codes, int[] quantities, int paid) {
        LocalDate day = StubState.monday(s.year, s.week).minusWeeks(weeksAgo).plusDays(2);
        long orderId = s.next("order");
        List<JsonObject> lines = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            JsonObject a = StubState.first(s.articles, x -> str(x, "clave").equals(code));
            lines.add(obj("id_pedido_detalle", i + 1, "id_pedido", orderId, "cve_producto", code, "nom_producto", str(a, "nombre"),
                    "gravado", 1, "comisionable", 1, "cantidad_sol", quantities[i], "precio_ci", a.get("precio_ci"),
                    "precio_dist", a.get("precio_dist"), "precio_retail", a.get("precio_retail"), "id_experiencia", experience,
                    "activo", 1, "regalob", 0));
        }
        JsonObject customer = s.customers.get(0);
        List<JsonObject> assigned = new ArrayList<>();
        if ("123456".equals(clave)) {
            assigned.add(obj("cveTupperware", clave, "idPedido", String.valueOf(orderId), "cveProducto", codes[0],
                    "nombreCliente", str(customer, "name") + " " + str(customer, "lastName"),
                    "telefonoCliente", str(customer, "mobilePhone"), "correoCliente", str(customer, "email"),
                    "cantidad", 1, "campana", day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), "id_experiencia", experience,
                    "nombreExperiencia", experience > 0 ? "Experiencia con Lucía" : "", "id_cliente", 1,
                    "anoFiscal", day.get(IsoFields.WEEK_BASED_YEAR)));
        }
        int week = day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        s.orders.add(obj("cve_tupper", clave, "id_cliente", str(s.user(clave), "id_cliente"), "id_pedido", orderId,
                "folio", String.valueOf(s.next("folio")), "tran", s.next("tran"), "semana", week,
                "anio", day.get(IsoFields.WEEK_BASED_YEAR), "tip", StubState.tipOf(week), "mes", day.getMonthValue(),
                "fecha", day.format(StubState.DAY_SLASH), "pagado", paid == 1, "lines", lines, "asignaciones", assigned));
    }

    private static void diary(StubState s) {
        // The app's type ids: 1 recruiting, 2 experience, 3 unit meeting.
        s.eventTypes.add(obj("idTipo", 1, "labelTipoEvento", "Actividad de reclutamiento", "descripcion", "Invitar nuevas consultoras", "color", "#43A047", "claveTipo", "actRec"));
        s.eventTypes.add(obj("idTipo", 2, "labelTipoEvento", "Experiencia Tupperware", "descripcion", "Fiesta con anfitriona", "color", "#E53935", "claveTipo", "expTup"));
        s.eventTypes.add(obj("idTipo", 3, "labelTipoEvento", "Junta de unidad", "descripcion", "Reunión semanal de la unidad", "color", "#1E88E5", "claveTipo", "junUni"));
        LocalDate monday = StubState.monday(s.year, s.week);
        s.events.add(event(s, 3, "Junta semanal", monday.plusDays(0), "10:00", "Av. Reforma 100"));
        s.events.add(event(s, 2, "Experiencia con Marta", monday.plusDays(2), "17:00", "Av. Pino 45"));
        JsonObject recruitingEvent = event(s, 1, "Reclutamiento en el parque", monday.plusDays(4), "11:00", "Parque Hundido");
        s.events.add(recruitingEvent);
        long recruiting = Json.num(recruitingEvent, "id");
        String when = monday.plusDays(4).toString() + " 12:00:00";
        for (String[] r : new String[][]{{"Paola Ríos", "5544332211", "1"}, {"Irma Castro", "5599887766", "0"}}) {
            s.recruits.add(obj("idRecluta", s.next("recruit"), "idEventoAgenda", recruiting, "name", r[0], "phone", r[1],
                    "status", Integer.parseInt(r[2]), "fechaReclutamiento", when, "tipoReclutamiento", "Evento",
                    "tip", s.tip, "anio", s.year, "cveTupper", 123456));
        }
    }

    private static JsonObject event(StubState s, int type, String name, LocalDate day, String time, String address) {
        String start = day + " " + time + ":00";
        String end = day + " " + (Integer.parseInt(time.substring(0, 2)) + 2) + time.substring(2) + ":00";
        return obj("id", s.next("event"), "typeEvent", type, "eventName", name, "startDate", start, "endDate", end,
                "address", address, "latitude", "19.4326", "longitude", "-99.1332", "profile", "0",
                "cveTupperware", "123456", "comment", "", "status", 1, "urlEvidence1", "", "urlEvidence2", "",
                "urlEvidence3", "", "responsables", Arrays.asList(obj("distributor", "1", "distributorName", "123456", "distributorUnit", "10")));
    }

    private static void content(StubState s) {
        Object[][] recipes = {
                // name, course, origin, difficulty, price, cooking category, minutes
                {"Ensalada de nopales", 1, 1, 1, 1, 1, 15},
                {"Pozole rojo", 2, 1, 3, 2, 5, 180},
                {"Pasta primavera", 2, 2, 2, 2, 2, 30},
                {"Flan napolitano", 3, 1, 2, 1, 4, 90}};
        int n = 0;
        for (Object[] r : recipes) {
            n++;
            s.recipes.add(obj("name", r[0], "course", r[1], "origin", r[2], "difficulty", r[3], "priceRange", r[4],
                    "cookingTimeCategory", r[5], "minutes", r[6], "ingredients", "Ingredientes de " + r[0],
                    "directions", "Prepara " + r[0] + " en " + r[6] + " minutos", "videoId", "",
                    "imageUrl", image(s, "recipes/" + n + ".jpg", (String) r[0], 400, 300),
                    "pageUrl", s.fileUrl("recipes/" + n + ".html"),
                    "relatedProducts", Arrays.asList(obj("code", "1002", "name", "Tazón Maravilla 1 L", "imageUrl", s.fileUrl("articles/1002.jpg")))));
            s.files.put("recipes/" + n + ".html", ("<html><body><h1>" + r[0] + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        s.notifications.add(notification(1, "Bienvenida", "<p>Conoce el nuevo folleto</p>", "", now - day));
        s.notifications.add(notification(2, "Cierre de pedidos", "<p>El viernes cierra la captura</p>", "D-1", now - 3 * day));
        s.notifications.add(notification(3, "Felicidades", "<p>Alcanzaste tu meta</p>", "123456", now - 10 * day));
        s.notifications.add(notification(4, "Aviso anterior", "<p>Ya no vigente</p>", "", now - 120 * day));
        // For everyone, with a picture and a link: the app opens it in its detail dialog.
        JsonObject withImage = notification(5, "Folleto de la temporada", "<p>Descárgalo en PDF</p>", "", now - 2 * day);
        withImage.addProperty("urlImage", image(s, "notifications/5.jpg", "Folleto", 400, 200));
        withImage.addProperty("valueAction", s.fileUrl("brochures/11.pdf"));
        s.notifications.add(withImage);
        JsonObject forUser = notification(6, "Nueva colección", "<p>Mira la colección de temporada</p>", "123456", now - 2 * day);
        forUser.addProperty("urlImage", image(s, "notifications/6.jpg", "Nueva colección", 600, 300));
        forUser.addProperty("valueAction", s.fileUrl("notifications/6.html"));
        s.files.put("notifications/6.html", "<html><body><h1>Nueva colección</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        s.notifications.add(forUser);
        for (int id = 1; id <= 2; id++) {
            s.banners.add(obj("id", id, "anio", s.year, "tip", s.tip,
                    "imageURL", image(s, "banners/banner_" + id + ".jpg", "Banner " + id, 600, 200)));
        }
        s.supportCategories.add(obj("id", 1, "name", "No puedo entrar", "types", Arrays.asList(1, 2)));
        s.supportCategories.add(obj("id", 2, "name", "Mi pedido", "types", Arrays.asList(2)));
        s.supportCategories.add(obj("id", 3, "name", "Folletos", "types", Arrays.asList(1, 2)));
    }

    private static JsonObject notification(long id, String title, String html, String target, long when) {
        return obj("idNotificacion", id, "titulo", title, "mensajeHtml", html, "typeAction", "0", "valueAction", "",
                "urlImage", "", "envio", "1", "android", true, "ios", true, "fecha", when, "destino", target, "estado", "enviado");
    }

    /** Generates an image file (coloured after its label) served by the server and returns its URL. */
    private static String image(StubState s, String path, String label, int width, int height) {
        s.files.put(path, jpeg(label, width, height));
        return s.fileUrl(path);
    }

    static byte[] jpeg(String label, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // Colours from the label, no text: drawing text would need fonts the machine may lack.
        g.setColor(new Color(Math.abs(label.hashCode()) % 0xFFFFFF));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.fillRect(width / 8, height / 3, width * 3 / 4, height / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF showing the title, with a correct cross-reference table. */
    static byte[] pdf(String title) {
        String text = "BT /F1 24 Tf 72 720 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
