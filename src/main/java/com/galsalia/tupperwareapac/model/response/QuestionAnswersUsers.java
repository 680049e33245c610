/*
 * Gson maps the "questions" array to QuestionAux entries, each holding its question text and a
 * nested list of AnswersAux choices.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The security questions asked at registration, each with the answers to pick from.
 */
public class QuestionAnswersUsers {

    @SerializedName("questions")
    private List<QuestionAux> preguntaRespuestas;

    public List<QuestionAux> getPreguntaRespuestas() {
        return preguntaRespuestas;
    }

    /**
     * One question; with no SerializedName on its fields, Gson matches the JSON keys "pregunta"
     * and "respuestas" by field name.
     */
    public static class QuestionAux {
        private String pregunta;
        private List<AnswersAux> respuestas;

        public String getPregunta() {
            return pregunta;
        }

        public List<AnswersAux> getRespuestas() {
            return respuestas;
        }
    }

    /**
     * One answer choice, read by field name from "id_respuesta" and "respuesta"; id_respuesta
     * stays 0 when the key is absent.
     */
    public static class AnswersAux {
        private int id_respuesta;
        private String respuesta;

        public int getId_respuesta() {
            return id_respuesta;
        }

        public String getRespuesta() {
            return respuesta;
        }
    }
}
