/*
 * Plain Gson holder for one entry of the listPedido array, keeping folio, order id and total as
 * the strings the server sent.
 */
package com.galsalia.tupperwareapac.model.response.mxorder;

import com.google.gson.annotations.SerializedName;

public class RespuestaPedidoDllFolio {
	@SerializedName("folio")
	private String Folio;
	@SerializedName("id_pedido")
	private String id_pedido;
	@SerializedName("mto_Total")
	private String mto_Total;

	public String getFolio() {
		return Folio;
	}

	public void setFolio(String folio) {
		Folio = folio;
	}

	public String getId_pedido() {
		return id_pedido;
	}

	public void setId_pedido(String id_pedido) {
		this.id_pedido = id_pedido;
	}

	public String getMto_Total() {
		return mto_Total;
	}

	public void setMto_Total(String mto_Total) {
		this.mto_Total = mto_Total;
	}

	/**
	 * mto_Total is left out, so printing this object does not show the total.
	 */
	@Override
	public String toString() {
		return "RespuestaPedidoDllFolio [Folio=" + Folio + ", id_pedido="
				+ id_pedido + "]";
	}

}
