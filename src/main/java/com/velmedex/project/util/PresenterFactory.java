/*
 * Supplies new presenters for PresenterLoder, which calls create until reset.
 */
package com.velmedex.project.util;

public interface PresenterFactory<P> {
    P create();
}
