package com.galsalia.tupperwareapac.model.response;

/**
 * Answer of joinTupperware; its message is shown to the user on success and on failure.
 */
public class JoinNetworkResponse extends ExternalBaseResponse {
}
