package com.albetix.phone.custom;

/**
 * Clicks on the toy and command buttons of ControlAndCommandView.
 */
public interface ToyAndCommandListener {
    void showToy();

    void showCommand();
}
