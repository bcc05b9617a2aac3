/*
 * Fills three use-case fields of a PerksPresenter by direct assignment. The setters are
 * independent and accept null.
 */
package com.sylebex.ui.feature.perks;

import com.sylebex.domain.perks2.FetchPerksUseCase;
import com.sylebex.domain.perks2.RedeemPerkUseCase;
import com.sylebex.domain.perks2.RefreshPerksUseCase;

public final class PerksFieldInjector {
    public static void injectPerkRedeemUseCase(final PerksPresenter perksPresenter, final RedeemPerkUseCase perkRedeemUseCase) {
        perksPresenter.perkRedeemUseCase = perkRedeemUseCase;
    }

    /**
     * The FetchPerksUseCase is stored under the name observePerksUseCase, so the presenter refers
     * to it by that name.
     */
    public static void injectObservePerksUseCase(final PerksPresenter perksPresenter, final FetchPerksUseCase observePerksUseCase) {
        perksPresenter.observePerksUseCase = observePerksUseCase;
    }

    public static void injectRefreshPerksUseCase(final PerksPresenter perksPresenter, final RefreshPerksUseCase refreshPerksUseCase) {
        perksPresenter.refreshPerksUseCase = refreshPerksUseCase;
    }
}
