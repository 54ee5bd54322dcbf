/*
 * Base view contract: every view can show an error message.
 */
package me.melrenor.quickcore.core;

public interface BaseView {
    void showError(String msg);
}
