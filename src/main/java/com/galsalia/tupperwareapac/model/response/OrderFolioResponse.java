package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.model.response.mxorder.RespuestaPedidoDllFolio;

/**
 * One saved order of OrderSaveResponse's "ListPedido": the same folio entry (folio, id_pedido,
 * mto_Total) that respuestaPedidoDll lists.
 */
public class OrderFolioResponse extends RespuestaPedidoDllFolio {
}
