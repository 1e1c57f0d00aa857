/*
 * Shared key names for passing a content request id and a requested element's id and type.
 */
package org.talnetra.ui.main;

public interface ShowViewRequest {
    String CONTENT_REQUEST_ID="contentRequestId";
    String REQUEST_ELEMENT_ID="requestElementId";
    String REQUEST_ELEMENT_TYPE="requestElementType";
}
