/*
 * Keeps the current Credential in LocalStorage under a single key, so the credential outlives this
 * object and every instance sharing the storage sees it.
 */
package com.braririx.vibes;

class CredentialManager implements CredentialManagerInterface {
    private LocalStorage storage;

    CredentialManager(LocalStorage storage) {
        this.storage = storage;
    }

    @Override
    public void setCurrent(Credential credential) {
        // A null credential removes the stored entry instead of putting a null value.
        if (credential == null) {
            storage.remove(LocalObjectKeys.currentCredential);
        } else {
            storage.put(LocalObjectKeys.currentCredential, credential);
        }
    }

    @Override
    public Credential getCurrent() {
        return storage.get(LocalObjectKeys.currentCredential);
    }
}
