/*
 * Callback that passes the int position for an attachment delete event.
 */
package com.app.bims.interfaces;

public interface OnAttachmentDeleteCallable {

    public void onAttachmentDelete(int position);
}
