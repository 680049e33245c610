/*
 * Gson target for an order response that extends BaseResponse with a transaction number, two
 * flags, an error flag, error and result messages, and two nested lists. Each value comes from the
 * JSON key in its @SerializedName, so field names may differ in case from the keys without
 * affecting parsing. Accessors only read or replace fields. toString prints every field, including
 * both lists.
 */
package com.galsalia.tupperwareapac.model.response.mxorder;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class RespuestaPedidoDll extends BaseResponse {
	@SerializedName("tran")
	private int tran;
	/**
	 * The JSON key keeps the capital B. Renaming the field is harmless because the annotation
	 * fixes the key, but changing the annotation string would leave this flag at its default of
	 * false.
	 */
	@SerializedName("BanderaValidacion")
	private boolean BanderaValidacion;
	/**
	 * Declared as a boolean, not a code number; when the key is absent it stays false.
	 */
	@SerializedName("codError")
	private boolean codError;
	@SerializedName("mensajeError")
	private String mensajeError;

	public boolean isBanderaValidacion() {
		return BanderaValidacion;
	}

	public void setBanderaValidacion(boolean banderaValidacion) {
		BanderaValidacion = banderaValidacion;
	}

	public boolean isCodError() {
		return codError;
	}

	public void setCodError(boolean codError) {
		this.codError = codError;
	}

	public String getMensajeError() {
		return mensajeError;
	}

	public void setMensajeError(String mensajeError) {
		this.mensajeError = mensajeError;
	}

	public int getTran() {
		return tran;
	}

	public void setTran(int tran) {
		this.tran = tran;
	}

	public String getMensajeResultado() {
		return mensajeResultado;
	}

	public void setMensajeResultado(String mensajeResultado) {
		this.mensajeResultado = mensajeResultado;
	}

	public boolean isBanderaReas() {
		return BanderaReas;
	}

	public void setBanderaReas(boolean banderaReas) {
		BanderaReas = banderaReas;
	}

	@SerializedName("mensajeResultado")
	private String mensajeResultado;
	@SerializedName("BanderaReas")
	private boolean BanderaReas;
	/**
	 * Stays null, not empty, when the response omits the key, so any loop over it needs a null
	 * check first.
	 */
	@SerializedName("listResultadoValidacion")
	private List<RespuestaPedidoDllValidaciones> ListResultadoValidacion;
	@SerializedName("listPedido")
	private List<RespuestaPedidoDllFolio> ListPedido;

	public List<RespuestaPedidoDllValidaciones> getListResultadoValidacion() {
		return ListResultadoValidacion;
	}

	public void setListResultadoValidacion(
			List<RespuestaPedidoDllValidaciones> listResultadoValidacion) {
		ListResultadoValidacion = listResultadoValidacion;
	}

	public List<RespuestaPedidoDllFolio> getListPedido() {
		return ListPedido;
	}

	public void setListPedido(List<RespuestaPedidoDllFolio> listPedido) {
		ListPedido = listPedido;
	}

	/**
	 * String concatenation calls toString on each list element, so nested validation and folio
	 * entries appear in their own formats.
	 */
	@Override
	public String toString() {
		return "RespuestaPedidoDll [tran=" + tran + ", BanderaValidacion="
				+ BanderaValidacion + ", codError=" + codError
				+ ", mensajeError=" + mensajeError + ", mensajeResultado="
				+ mensajeResultado + ", BanderaReas=" + BanderaReas
				+ ", ListResultadoValidacion=" + ListResultadoValidacion
				+ ", ListPedido=" + ListPedido + "]";
	}

}
