/*
 * Unchecked exception type with no fields, thrown without being declared.
 */
package org.talnetra.model.domain.exception;

public class NoNetworkConnectionException extends RuntimeException {
}
