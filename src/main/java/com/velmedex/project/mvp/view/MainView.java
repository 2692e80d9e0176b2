/*
 * Screen actions: setting up the title, and opening a class, optionally finishing the current
 * screen.
 */
package com.velmedex.project.mvp.view;

public interface MainView {
    void initTitle();

    void gotoActivity(Class<?> tClass, boolean isFinish);
}
