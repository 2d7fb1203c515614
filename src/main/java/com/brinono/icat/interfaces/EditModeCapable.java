/*
 * Lets callers read and set an editing flag that is held as a boxed Boolean.
 */
package com.brinono.icat.interfaces;

public interface EditModeCapable {
    Boolean isEditing();

    void setIsEditing(Boolean isEditing);
}
