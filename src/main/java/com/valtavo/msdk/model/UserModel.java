/*
 * Holds a saved account's username, which is set once in the constructor and only read afterwards.
 */
package com.valtavo.msdk.model;

/**
 * A saved account.
 */
public class UserModel {

    private String username;

    public UserModel(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
