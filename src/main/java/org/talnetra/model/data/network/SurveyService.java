/*
 * Holds no request methods, so a Retrofit proxy built from it issues no calls.
 */
package org.talnetra.model.data.network;

public interface SurveyService {
}
