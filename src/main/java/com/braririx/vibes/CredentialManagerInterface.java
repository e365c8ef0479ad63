/*
 * Stores and reads back the single current Credential.
 */
package com.braririx.vibes;

interface CredentialManagerInterface {
    void setCurrent(Credential credential);

    Credential getCurrent();
}
