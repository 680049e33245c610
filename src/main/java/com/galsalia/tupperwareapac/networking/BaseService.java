/*
 * Retrofit interface declaring the app's HTTP endpoints. Each method maps to a relative path
 * resolved against the base URL of the Retrofit instance that creates it, and returns a Call that
 * runs only when executed or enqueued, once per Call. GET methods carry their inputs in the query
 * string. POST methods send a caller-built RequestBody, a request object passed through the
 * registered converter, multipart parts, or headers. Replies are converted into the declared
 * return types; three methods take their address from a @Url argument instead of a fixed path.
 */
package com.galsalia.tupperwareapac.networking;

import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegisterResponse;
import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.model.ArticlesResponse;
import com.galsalia.tupperwareapac.model.BrochuresResponse;
import com.galsalia.tupperwareapac.model.GuestArticlesResponse;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.model.PromotionResponse;
import com.galsalia.tupperwareapac.model.request.OptionsRecoveryRequest;
import com.galsalia.tupperwareapac.model.request.RequestLastMinutePromotions;
import com.galsalia.tupperwareapac.model.response.AchievementsResponse;
import com.galsalia.tupperwareapac.model.response.ActualOrderResponse;
import com.galsalia.tupperwareapac.model.response.AddEvidenceEventResponse;
import com.galsalia.tupperwareapac.model.response.AddUpdateEventExperienceResponse;
import com.galsalia.tupperwareapac.model.response.AddUpdateEventResponse;
import com.galsalia.tupperwareapac.model.response.CalendarFetchResponse;
import com.galsalia.tupperwareapac.model.response.CheckTransResponse;
import com.galsalia.tupperwareapac.model.response.CreateUserResponse;
import com.galsalia.tupperwareapac.model.response.DashboardBannersResponse;
import com.galsalia.tupperwareapac.model.response.DashboardResponse;
import com.galsalia.tupperwareapac.model.response.EstatusCapturaPedidoMacxResponse;
import com.galsalia.tupperwareapac.model.response.EventTypesResponse;
import com.galsalia.tupperwareapac.model.response.EventsCalendarResponse;
import com.galsalia.tupperwareapac.model.response.EventsResponse;
import com.galsalia.tupperwareapac.model.response.ExternalBaseResponse;
import com.galsalia.tupperwareapac.model.response.FindDistributorsResponse;
import com.galsalia.tupperwareapac.model.response.GetAsistentesJuntaResponse;
import com.galsalia.tupperwareapac.model.response.GetClientsResponse;
import com.galsalia.tupperwareapac.model.response.GetDistributorsResponse;
import com.galsalia.tupperwareapac.model.response.GetExperienceResponse;
import com.galsalia.tupperwareapac.model.response.HistoryOrdersCustomersResponse;
import com.galsalia.tupperwareapac.model.response.HistoryOrdersResponse;
import com.galsalia.tupperwareapac.model.response.JoinNetworkResponse;
import com.galsalia.tupperwareapac.model.response.LoginResponse;
import com.galsalia.tupperwareapac.model.response.OptionsRecoveryResponse;
import com.galsalia.tupperwareapac.model.response.OrderSaveResponse;
import com.galsalia.tupperwareapac.model.response.PromoteUpResponse;
import com.galsalia.tupperwareapac.model.response.PromotionsResponse;
import com.galsalia.tupperwareapac.model.response.QuestionAnswersUsers;
import com.galsalia.tupperwareapac.model.response.RecipesResponse;
import com.galsalia.tupperwareapac.model.response.RecruitResponse;
import com.galsalia.tupperwareapac.model.response.RecruitsResponse;
import com.galsalia.tupperwareapac.model.response.ShowEventResponse;
import com.galsalia.tupperwareapac.model.response.TechnicalSupportCategoriesResponse;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.model.response.ValidateOrderAmountResponse;
import com.galsalia.tupperwareapac.model.response.ValidateRBResponse;
import com.galsalia.tupperwareapac.model.response.ValidateUserResponse;
import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.model.response.WebGeneratorResponse;
import com.galsalia.tupperwareapac.model.response.WeekDetailResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Interface define the url and params of the servers that used in get info
 */
public interface BaseService {

    /**
     * All seven values travel in the query string. The key is spelled "plataform", and changing
     * the annotation would change the key the server receives.
     */
    @GET("accesoService/login")
    Call<LoginResponse> login(@Query("clave_tupperware") String clave_tupperware
            , @Query("password") String password
            , @Query("token_dispositivo") String token_dispositivo
            , @Query("plataform") String platform
            , @Query("versionOs") String version_os
            , @Query("modelo") String model
            , @Query("appVersion") String versionApp);

    /**
     * id_distribuidora is a primitive int, so it is always sent, 0 included.
     */
    @GET("accesoService/validaEsPromotora")
    Call<ValidateUserResponse> validateUser(@Query("clave_tupperware") String clave_tupperware
        , @Query("id_distribuidora") int id_distribuidora);

    /**
     * Here the key is id_distributor, while most endpoints use id_distribuidor; each annotation
     * string is sent verbatim.
     */
    @GET("accesoService/getDatosDashBoard")
    Call<DashboardResponse> getDashboardData(@Query("clave_tupperware") String clave_tupperware,
                                             @Query("id_distributor") String idDistributor);

    /**
     * This endpoint names the user key cveTupperware instead of clave_tupperware; week and year
     * are ints, so both are always present.
     */
    @GET("datosService/getUnitKPI")
    Call<UnitWeekResume> getUnitInformation(@Query("cveTupperware") String clave_tupperware,
                                            @Query("week") int week, @Query("year") int year);

    @GET("datosService/getPromotUpKPI")
    Call<PromoteUpResponse> getPromoteUpData(@Query("cveTupperware") String clave_tupperware);

    /**
     * The boolean is written into the query as the text true or false.
     */
    @GET("datosService/getLogros")
    Call<AchievementsResponse> getHistoryAchievements(@Query("id_cliente") String client_clave,
                                                      @Query("id_distribuidor") String id_distribuidor,
                                                      @Query("is_employee") boolean is_employee);

    @GET("datosService/getBanners")
    Call<DashboardBannersResponse> getBanners(@Query("anio") int year, @Query("tip") int tip);

    /**
     * Takes no parameters, so the request is the path alone.
     */
    @GET("accesoService/getPreguntasRespuestas")
    Call<QuestionAnswersUsers> getQuestionsAnswersUser();

    @GET("datosService/getDatosCliente")
    Call<UserInformation> getUserData(@Query("clave_tupperware") String clave_tupperware);

    /**
     * The user key and token go in the CVETUPPER and TOKEN headers rather than the query. The body
     * is sent exactly as the caller built it, with its own media type.
     */
    @POST("accesoService/updateprofile")
    Call<BaseResponse> updateprofile(@Header("CVETUPPER") String cve_tupperware,
                                      @Header("TOKEN") String token,
                                      @Body RequestBody request);

    /**
     * The same path is declared twice: this GET puts six values in the query, while
     * getLastMinutePromotionsPost sends them as a body, so callers choose one form.
     */
    @GET("datosService/getProductosUltimiMin")
    Call<PromotionResponse> getLastMinutePromotions(@Query("semana") int week, @Query("anio") int year,
                                                     @Query("id_distribuidor") String id_distribuidor,
                                                     @Query("origen") int origen,
                                                     @Query("nombreUser") String userName,
                                                     @Query("cveTupper") String clave);

    /**
     * The request object is turned into a body by the Retrofit instance's converter, unlike the
     * RequestBody parameters elsewhere, which are sent unchanged.
     */
    @POST("datosService/getProductosUltimiMin")
    Call<PromotionResponse> getLastMinutePromotionsPost(@Body RequestLastMinutePromotions request);

    @GET("datosService/getProductosSemana")
    Call<ArticlesResponse> getArticles(@Query("semana") int week, @Query("anio") int year,
                                                   @Query("id_distribuidor") String id_distribuidor,
                                                   @Query("is_employee") boolean is_employee);

    /**
     * Same week, year and distributor inputs as getArticles on a different path, but without the
     * employee flag.
     */
    @GET("datosService/getProductosDistribuidor")
    Call<ArticlesResponse> getArticlesDistributor(@Query("semana") int week, @Query("anio") int year,
                                                  @Query("id_distribuidor") String id_distribuidor);

    @GET("datosService/getProductosAfuera")
    Call<GuestArticlesResponse> getGuestArticles();

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null map, key or value when
     * it builds the request.
     */
    @GET("datosService/getRecipes")
    Call<RecipesResponse> getRecipes(@QueryMap Map<String, String> options);

    /**
     * Year comes before week here, the reverse of the week-first endpoints above, so callers must
     * pass arguments in this order.
     */
    @GET("folletoService/getFolletoSemana")
    Call<BrochuresResponse> getBrochures(@Query("anio") int year, @Query("semana") int week);

    @GET("folletoService/getFolletoActual")
    Call<BrochuresResponse> getGuestBrochures();

    @GET("pedidoService/getPedidoCliente")
    Call<HistoryOrdersCustomersResponse> getHistoryOrdersCustomer(@Query("cve_tupper") String cve_tupper);

    @GET("pedidoService/getPedidosAnteriores")
    Call<HistoryOrdersResponse> getHistoryOrders(@Query("id_cliente") String id_cliente,
                                                  @Query("id_distribuidor") String id_distribuidor,
                                                  @Query("is_employee") boolean is_employee);

    @GET("pedidoService/getPedidoActual")
    Call<ActualOrderResponse> getActualOrder(@Query("clave_tupperware") String clave_tupperware,
                                             @Query("semana") int semana, @Query("anio") int anio);

    @GET("catalogosService/getDistribuidoras")
    Call<GetDistributorsResponse> getDistributorsList();

    /**
     * The reply is parsed into ExternalBaseResponse rather than BaseResponse.
     */
    @POST("datosService/findConsultant")
    Call<ExternalBaseResponse> sendFindConsultantRequest(@Body RequestBody request);

    @GET("clienteService/getClientes")
    Call<GetClientsResponse> getClients(@Query("clave_tupperware") String cve_tupper);

    @POST("clienteService/syncClients")
    Call<BaseResponse> syncClients(@Body RequestBody request);

    /**
     * In this multipart request, each of the three named RequestBody values becomes a form part
     * under its annotation name. The MultipartBody.Part carries the file with the part name and
     * filename it was built with.
     */
    @Multipart
    @POST("datosService/guardaImagenPerfil")
    Call<BaseResponse> uploadProfileImage(@Part("documentType") RequestBody documentType,
                                          @Part("filename") RequestBody filename,
                                          @Part("clave_tupperware") RequestBody clave_tupperware,
                                          @Part MultipartBody.Part file);

    @Multipart
    @POST("datosService/uploadAgreement")
    Call<BaseResponse> uploadAgreement(@Part MultipartBody.Part file);

    @Multipart
    @POST("datosService/uploadKYC")
    Call<BaseResponse> uploadKYC(@Part MultipartBody.Part file);

    @POST("pedidoService/guardaPedido")
    Call<OrderSaveResponse> sendOrderPost(@Body RequestBody request);

    @POST("datosService/joinTupperware")
    Call<JoinNetworkResponse> sendJoinTupperwareRequest(@Body RequestBody request);

    @GET("datosService/getCalendarioOperativo")
    Call<CalendarFetchResponse> getCalendarEvents(@Query("anio")int year,
                                                  @Query("id_distribuidor") String id_distribuidor);

    /**
     * The three URL-generator endpoints share WebGeneratorResponse and differ only in path and in
     * the body the caller builds.
     */
    @POST("generatorURLService/generateTupperklikUrl")
    Call<WebGeneratorResponse> generateKLIK(@Body RequestBody request);

    @POST("generatorURLService/generateItupUrl")
    Call<WebGeneratorResponse> generateITUP(@Body RequestBody request);

    @POST("generatorURLService/generateTlcUrl")
    Call<WebGeneratorResponse> generateTLC(@Body RequestBody request);

    /**
     * anio and tipoPerfil are boxed Integers, so passing null drops that key from the query
     * instead of sending a value.
     */
    @GET("eventosAgendaService/getCalendarioEventos")
    Call<EventsCalendarResponse> getEventsCalendar(@Query("anio") Integer anio,
                                                   @Query("id_distribuidor") String id_distribuidor,
                                                   @Query("tipoPerfil") Integer tipoPerfil);

    /**
     * The Java parameter activeWeek is sent under the key tip, and null Integers are omitted. The
     * reply becomes a WeekDetailResponse, whose list comes from the listaFormulaExito key.
     */
    @GET("eventosAgendaService/getFormulaDelExito")
    Call<WeekDetailResponse> getWeeksDetail(@Query("cveTupperware") String cveTupperware,
                                   @Query("idDistributor") String idDistributor,
                                   @Query("tip") Integer activeWeek,
                                   @Query("anio") Integer anio,
                                   @Query("tipoPerfil") Integer tipoPerfil);

    /**
     * The value named id_cliente is sent as cveTupper; only the annotation strings reach the
     * server, not the parameter names.
     */
    @GET("eventosAgendaService/getEventosCliente")
    Call<EventsResponse> getEvents(@Query("cveTupper") String id_cliente,
                                   @Query("idDistributor") String id_distribuidor,
                                   @Query("unidad") String unit);

    /**
     * idEvento is a boxed Long, so null leaves it out of the query.
     */
    @GET("eventosAgendaService/showEvent")
    Call<ShowEventResponse> showEvent(@Query("cveTupper") String id_cliente,
                                   @Query("idDistributor") String id_distribuidor,
                                   @Query("idEvento") Long id_evento,
                                   @Query("unidad") String unit);

    @GET("eventosAgendaService/getTiposEventos")
    Call<EventTypesResponse> getEventTypes(@Query("tipoPerfil") int tipoPerfil);

    @GET("eventosAgendaService/getReclutasEvento")
    Call<RecruitsResponse> getRecruitsByEvent(@Query("idEvento") Integer idEvento);

    @GET("eventosAgendaService/getReclutasTip")
    Call<RecruitsResponse> getRecruitsByTip(@Query("cveTupperware") String cve_tupper,
                                            @Query("tip") Integer tip, @Query("anio") Integer anio,
                                            @Query("idDistributor") String idDistributor);

    /**
     * This deletion is a GET whose only input is the recruit id in the query string.
     */
    @GET("eventosAgendaService/deleteRecluta")
    Call<BaseResponse> deleteRecruit(@Query("idRecluta") Integer idRecluta);

    /**
     * Both values are Strings here, including idEvento, which other endpoints take as a number;
     * either way it ends up as text in the query.
     */
    @GET("eventosAgendaService/getAsistentesJunta")
    Call<GetAsistentesJuntaResponse> getAsistentesJunta(@Query("unidad") String unidad, @Query("idEvento") String idEvento);

    /**
     * The add-or-update endpoints take a caller-built RequestBody, so the body format and media
     * type are fixed where the body is created.
     */
    @POST("eventosAgendaService/addUpdateEvent")
    Call<AddUpdateEventResponse> addUpdateEvent(@Body RequestBody request);

    @POST("eventosAgendaService/addUpdateRecluta")
    Call<BaseResponse> addUpdateRecruit(@Body RequestBody request);

    @POST("eventosAgendaService/addUpdateEventExperience")
    Call<AddUpdateEventExperienceResponse> addUpdateEventExperience(@Body RequestBody request);

    /**
     * This deletion is a GET carrying the event id plus the user, distributor and unit keys as
     * query parameters.
     */
    @GET("eventosAgendaService/deleteEvento")
    Call<BaseResponse> deleteEvent(@Query("idEvento") Integer idEvento,
                                   @Query("cveTupper") String clave,
                                   @Query("idDistributor") String idDistributor,
                                   @Query("unidad") String unidad);

    /**
     * Ten named text parts are followed by a list of file parts. Each list element is added as its
     * own part, and an empty list adds none.
     */
    @Multipart
    @POST("datosService/recruitment")
    Call<RecruitResponse> uploadRecruitment(@Part("codeId") RequestBody codeId,
                                            @Part("cveTupper") RequestBody cveTupper,
                                            @Part("dateCreation") RequestBody dateCreation,
                                            @Part("field1") RequestBody field1,
                                            @Part("field2") RequestBody field2,
                                            @Part("field3") RequestBody field3,
                                            @Part("field4") RequestBody field4,
                                            @Part("field5") RequestBody field5,
                                            @Part("field6") RequestBody field6,
                                            @Part("xml") RequestBody xml,
                                            @Part List<MultipartBody.Part> files);

    @POST("datosService/technicalSupport")
    Call<BaseResponse> sendTechnicalSupportRequest(@Body RequestBody request);

    @POST("accesoService/checkVersionApp")
    Call<VersionValidationResponse> validateVersion(@Body RequestBody request);

    /**
     * Follows the uploadRecruitment pattern: two named text parts and any number of file parts.
     */
    @Multipart
    @POST("eventosAgendaService/addEvidenceEvent")
    Call<AddEvidenceEventResponse> addEvidenceEvent(@Part("idEvento") RequestBody idEvento,
                                                    @Part("idTipoEvento") RequestBody idTipoEvento,
                                                    @Part List<MultipartBody.Part> files);

    @POST("accesoService/installation")
    Call<BaseResponse> registerInstall(@Body RequestBody request);

    @GET("datosService/validateRecruit")
    Call<BaseResponse> validateRecruit(@Query("phone") String phone, @Query("addcard") String addcard);

    @POST("accesoService/registroAccesoTupperware")
    Call<CreateUserResponse> registrerUser(@Body RequestBody request);

    /**
     * Like getLastMinutePromotionsPost, the body is a request object run through the converter
     * rather than a prebuilt RequestBody.
     */
    @POST("accesoService/optionsRecovery")
    Call<OptionsRecoveryResponse> getOptionsRecovery(@Body OptionsRecoveryRequest request);

    @Streaming
    @GET()
    Call<ResponseBody> downloadFileWithDynamicUrl(@Url String fileUrl);

    /**
     * The address comes from postUrl; an absolute URL replaces the base URL entirely. The reply is
     * declared as a list of Notification rather than a wrapper type.
     */
    @POST()
    Call<List<Notification>> getNotifications(@Body RequestBody request, @Url String postUrl);

    /**
     * Also addressed by its postUrl argument rather than a fixed path.
     */
    @POST()
    Call<NotificationRegisterResponse> registerGCM(@Body RequestBody body, @Url String postUrl);

    @POST("accesoService/forgotPassword")
    Call<ExternalBaseResponse> requestPasswordReset(@Body RequestBody request);

    @GET("datosService/getRulesDetail")
    Call<PromotionsResponse> getPromotions(@Query("week") int week, @Query("year") int year);

    @POST("pedidoService/ValidaMontoVSPedido")
    Call<ValidateOrderAmountResponse> validateOrderMount(@Body RequestBody request);

    @POST("pedidoService/saveExperienciaRB")
    Call<ValidateRBResponse> validateRB(@Body RequestBody request);

    /**
     * Unlike login, the form data goes in the POST body instead of the URL.
     */
    @POST("accesoService/forcelogin")
    Call<LoginResponse> forcelogin(@Body RequestBody loginFormData);

    @POST("pedidoService/checkTrans")
    Call<CheckTransResponse> checkTrans(@Body RequestBody checkTransFormData);

    /**
     * The reply is a bare list of Area rather than a wrapper response type.
     */
    @GET("datosService/getAreas")
    Call<List<Area>> getAreas(@Query("type") int type, @Query("value") String value);

    @GET("datosService/technicalSuppCatalog")
    Call<TechnicalSupportCategoriesResponse> getTechnicalSupportCategories(@Query("type") int type);

    /**
     * idDistribuidor is an int here, while most endpoints pass that key as a String; the query
     * text looks the same either way.
     */
    @GET("pedidoService/estatusCapturaPedidoMacx")
    Call<EstatusCapturaPedidoMacxResponse> estatusCapturaPedidoMacx(@Query("idUnidad") String idUnidad,
                                                                        @Query("id_distribuidor") int idDistribuidor);

    @GET("pedidoService/getExperiencias")
    Call<GetExperienceResponse> getExperiencias(@Query("clave_tupperware") String cve_tupper,
                                                                        @Query("tip") int tip,
                                                                        @Query("anio") int anio);

    /**
     * Takes a HashMap rather than a Map. Every entry becomes a query parameter, and null keys or
     * values are rejected when the request is built.
     */
    @GET("datosService/findDistributor")
    Call<FindDistributorsResponse> findDistributors(@QueryMap HashMap<String, String> options);
}
