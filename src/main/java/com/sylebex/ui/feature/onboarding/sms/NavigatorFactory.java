/*
 * Dagger factory for SmsRetrieverStarterImpl, which needs no dependencies. A single factory object
 * is shared through getInstance, but every get() still constructs a new SmsRetrieverStarterImpl.
 */
package com.sylebex.ui.feature.onboarding.sms;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory<SmsRetrieverStarterImpl> {
    @Override
    public SmsRetrieverStarterImpl get() {
        return createNavigator();
    }

    public SmsRetrieverStarterImpl createNavigator() {
        return newNavigator();
    }

    public static NavigatorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SmsRetrieverStarterImpl newNavigator() {
        return new SmsRetrieverStarterImpl();
    }

    /**
     * The JVM initializes this holder class only when getInstance first touches it, so INSTANCE is
     * created once and lazily.
     */
    private static final class InstanceHolder {
        private static final NavigatorFactory INSTANCE = new NavigatorFactory();
    }
}
