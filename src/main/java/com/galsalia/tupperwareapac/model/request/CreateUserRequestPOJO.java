package com.galsalia.tupperwareapac.model.request;

/**
 * The registration form's values: the fields of RegistrerUser, filled one by one through its
 * setters and copied into a RegistrerUser by CreateUserTask.
 */
public class CreateUserRequestPOJO extends RegistrerUser {

    public CreateUserRequestPOJO() {
        super(null, null, null, 0, null, null, null, null, 0, 0, 0, 0, 0, null, null);
    }
}
