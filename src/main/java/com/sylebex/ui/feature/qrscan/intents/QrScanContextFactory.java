/*
 * Produces ContextQrScanIntentFactory instances. get resolves a Context from the held provider,
 * and newInstance builds a new intent factory from that Context, once per get call. create only
 * stores the provider, so the Context lookup waits until get runs.
 */
package com.sylebex.ui.feature.qrscan.intents;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QrScanContextFactory implements Factory<ContextQrScanIntentFactory> {
    private final Provider<Context> contextProvider;

    public QrScanContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextQrScanIntentFactory get() {
        return newInstance(this.contextProvider.get());
    }

    public static QrScanContextFactory create(Provider<Context> contextProvider) {
        return new QrScanContextFactory(contextProvider);
    }

    public static ContextQrScanIntentFactory newInstance(Context context) {
        return new ContextQrScanIntentFactory(context);
    }
}
