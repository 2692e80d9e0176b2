package com.velmedex.project.mvp.presenter;

/**
 * MainActivity's presenter, handed over by its PresenterLoder.
 */
public class MainPresenter {
}
