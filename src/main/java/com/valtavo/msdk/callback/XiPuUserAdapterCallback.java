package com.valtavo.msdk.callback;

import com.valtavo.msdk.model.UserModel;

/**
 * Saved-account list callback
 */
public interface XiPuUserAdapterCallback {

    /**
     * An account row was tapped.
     */
    void accountListItemClick(UserModel userModel);

    /**
     * The account with this name was deleted.
     */
    void deleteUser(String username);

    /**
     * The list has no accounts left.
     */
    void hideUserListView();
}
