/*
 * One entry of listResultadoValidacion, filled by Gson from its four string keys. It is also
 * Parcelable, so it can be passed between Android components. writeToParcel and the Parcel
 * constructor move the four strings in one fixed order, and CREATOR is what Android calls to
 * rebuild instances and arrays.
 */
package com.galsalia.tupperwareapac.model.response.mxorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RespuestaPedidoDllValidaciones implements Parcelable{

	@SerializedName("descripcion")
	private String Descripcion;
	@SerializedName("no_revision")
	private String No_revision;
	@SerializedName("tipoModelo")
	private String tipoModelo;
	@SerializedName("id_pedido")
	private String id_pedido;

	public String getDescripcion() {
		return Descripcion;
	}

	public void setDescripcion(String descripcion) {
		Descripcion = descripcion;
	}

	public String getNo_revision() {
		return No_revision;
	}

	public void setNo_revision(String no_revision) {
		No_revision = no_revision;
	}

	public String getTipoModelo() {
		return tipoModelo;
	}

	public void setTipoModelo(String tipoModelo) {
		this.tipoModelo = tipoModelo;
	}

	public String getId_pedido() {
		return id_pedido;
	}

	public void setId_pedido(String id_pedido) {
		this.id_pedido = id_pedido;
	}

	@Override
	public String toString() {
		return "RespuestaPedidoDllValidaciones [Descripcion=" + Descripcion
				+ ", No_revision=" + No_revision + ", TipoModelo=" + tipoModelo
				+ ", id_pedido=" + id_pedido + "]";
	}

	@Override
	public int describeContents() {
		// Zero means no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The write order must match the read order in the Parcel constructor. A new field has to
		// be added at the same position in both places, or values shift into the wrong fields.
		parcel.writeString(this.Descripcion);
		parcel.writeString(this.No_revision);
		parcel.writeString(this.tipoModelo);
		parcel.writeString(this.id_pedido);
	}

	public RespuestaPedidoDllValidaciones(Parcel in) {
		this.Descripcion = in.readString();
		this.No_revision = in.readString();
		this.tipoModelo = in.readString();
		this.id_pedido = in.readString();
	}

	public static final Creator<RespuestaPedidoDllValidaciones> CREATOR = new Creator<RespuestaPedidoDllValidaciones>() {
		@Override
		public RespuestaPedidoDllValidaciones createFromParcel(Parcel source) {
			return new RespuestaPedidoDllValidaciones(source);
		}

		@Override
		public RespuestaPedidoDllValidaciones[] newArray(int size) {
			return new RespuestaPedidoDllValidaciones[size];
		}
	};
}
