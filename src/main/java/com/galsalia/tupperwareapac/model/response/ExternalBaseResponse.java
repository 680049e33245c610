package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.networking.BaseResponse;

/**
 * Envelope of the forms sent outside the session (forgotPassword, findConsultant); the same
 * type and message as BaseResponse.
 */
public class ExternalBaseResponse extends BaseResponse {
}
