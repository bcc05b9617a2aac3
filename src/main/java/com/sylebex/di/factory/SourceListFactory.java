/*
 * Gathers seventeen CacheStore instances of mixed value types into one List<CacheStore<?>> built
 * by PreferenceFactory.buildSessionPreferenceList. The constructor keeps one provider per store.
 * getSources reads all of them and passes the stores by position to the static provideSources,
 * which forwards them unchanged to the module. Store types such as Optional<Settings>,
 * Optional<UserSocialData> and Long match those that other factories in this package produce.
 */
package com.sylebex.di.factory;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.settings.Settings;
import com.sylebex.core.models.social.UserSocialData;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

/**
 * The list element type is CacheStore<?>, so callers cannot see the value types of the elements;
 * which stores the list holds, and in what order, is decided by buildSessionPreferenceList.
 */
public final class SourceListFactory implements Factory<List<CacheStore<?>>> {
  private final PreferenceFactory module;

  private final Provider<CacheStore<Optional<UserSocialData>>> modelResult;

  /**
   * Three Integer, seven Boolean and three String providers share a type within each group, so the
   * compiler cannot catch two providers of the same type being swapped; keep the numbered names
   * lined up with the module's parameter order.
   */
  private final Provider<CacheStore<Integer>> intSetting1;

  private final Provider<CacheStore<Optional<List<String>>>> listResult;

  private final Provider<CacheStore<Long>> longSetting;

  private final Provider<CacheStore<Integer>> intSetting2;

  private final Provider<CacheStore<Integer>> intSetting3;

  private final Provider<CacheStore<Boolean>> boolSetting1;

  private final Provider<CacheStore<String>> stringSetting1;

  private final Provider<CacheStore<Boolean>> boolSetting2;

  private final Provider<CacheStore<Optional<Settings>>> profileResult;

  private final Provider<CacheStore<Boolean>> boolSetting3;

  private final Provider<CacheStore<Boolean>> boolSetting4;

  private final Provider<CacheStore<Boolean>> boolSetting5;

  private final Provider<CacheStore<Boolean>> boolSetting6;

  private final Provider<CacheStore<String>> stringSetting2;

  private final Provider<CacheStore<String>> stringSetting3;

  private final Provider<CacheStore<Boolean>> boolSetting7;

  /**
   * Stores the providers without calling them, so no store is created until get() or getSources
   * runs.
   */
  public SourceListFactory(PreferenceFactory module,
      Provider<CacheStore<Optional<UserSocialData>>> modelResult,
      Provider<CacheStore<Integer>> intSetting1,
      Provider<CacheStore<Optional<List<String>>>> listResult,
      Provider<CacheStore<Long>> longSetting,
      Provider<CacheStore<Integer>> intSetting2,
      Provider<CacheStore<Integer>> intSetting3,
      Provider<CacheStore<Boolean>> boolSetting1,
      Provider<CacheStore<String>> stringSetting1,
      Provider<CacheStore<Boolean>> boolSetting2,
      Provider<CacheStore<Optional<Settings>>> profileResult,
      Provider<CacheStore<Boolean>> boolSetting3,
      Provider<CacheStore<Boolean>> boolSetting4,
      Provider<CacheStore<Boolean>> boolSetting5,
      Provider<CacheStore<Boolean>> boolSetting6,
      Provider<CacheStore<String>> stringSetting2,
      Provider<CacheStore<String>> stringSetting3,
      Provider<CacheStore<Boolean>> boolSetting7) {
    this.module = module;
    this.modelResult = modelResult;
    this.intSetting1 = intSetting1;
    this.listResult = listResult;
    this.longSetting = longSetting;
    this.intSetting2 = intSetting2;
    this.intSetting3 = intSetting3;
    this.boolSetting1 = boolSetting1;
    this.stringSetting1 = stringSetting1;
    this.boolSetting2 = boolSetting2;
    this.profileResult = profileResult;
    this.boolSetting3 = boolSetting3;
    this.boolSetting4 = boolSetting4;
    this.boolSetting5 = boolSetting5;
    this.boolSetting6 = boolSetting6;
    this.stringSetting2 = stringSetting2;
    this.stringSetting3 = stringSetting3;
    this.boolSetting7 = boolSetting7;
  }

  @Override
  public List<CacheStore<?>> get() {
    // get() only delegates, so it behaves exactly like getSources.
    return getSources();
  }

  public List<CacheStore<?>> getSources() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from modelResult to boolSetting7. If one throws, the later providers are not called and no
    // list is built. Each call to getSources repeats all seventeen provider calls.
    return provideSources(module, modelResult.get(), intSetting1.get(), listResult.get(), longSetting.get(), intSetting2.get(), intSetting3.get(), boolSetting1.get(), stringSetting1.get(), boolSetting2.get(), profileResult.get(), boolSetting3.get(), boolSetting4.get(), boolSetting5.get(), boolSetting6.get(), stringSetting2.get(), stringSetting3.get(), boolSetting7.get());
  }

  /**
   * Must receive the providers in the same order as the constructor, because the arguments are
   * passed straight through.
   */
  public static SourceListFactory create(PreferenceFactory module,
      Provider<CacheStore<Optional<UserSocialData>>> modelResult,
      Provider<CacheStore<Integer>> intSetting1,
      Provider<CacheStore<Optional<List<String>>>> listResult,
      Provider<CacheStore<Long>> longSetting,
      Provider<CacheStore<Integer>> intSetting2,
      Provider<CacheStore<Integer>> intSetting3,
      Provider<CacheStore<Boolean>> boolSetting1,
      Provider<CacheStore<String>> stringSetting1,
      Provider<CacheStore<Boolean>> boolSetting2,
      Provider<CacheStore<Optional<Settings>>> profileResult,
      Provider<CacheStore<Boolean>> boolSetting3,
      Provider<CacheStore<Boolean>> boolSetting4,
      Provider<CacheStore<Boolean>> boolSetting5,
      Provider<CacheStore<Boolean>> boolSetting6,
      Provider<CacheStore<String>> stringSetting2,
      Provider<CacheStore<String>> stringSetting3,
      Provider<CacheStore<Boolean>> boolSetting7) {
    return new SourceListFactory(module, modelResult, intSetting1, listResult, longSetting, intSetting2, intSetting3, boolSetting1, stringSetting1, boolSetting2, profileResult, boolSetting3, boolSetting4, boolSetting5, boolSetting6, stringSetting2, stringSetting3, boolSetting7);
  }

  /**
   * This static entry point takes stores that are already built, so it can be called without
   * providers; its seventeen store parameters go to buildSessionPreferenceList in exactly this
   * order.
   */
  public static List<CacheStore<?>> provideSources(PreferenceFactory module,
      CacheStore<Optional<UserSocialData>> modelResult, CacheStore<Integer> intSetting1,
      CacheStore<Optional<List<String>>> listResult, CacheStore<Long> longSetting,
      CacheStore<Integer> intSetting2, CacheStore<Integer> intSetting3,
      CacheStore<Boolean> boolSetting1, CacheStore<String> stringSetting1,
      CacheStore<Boolean> boolSetting2, CacheStore<Optional<Settings>> profileResult,
      CacheStore<Boolean> boolSetting3, CacheStore<Boolean> boolSetting4,
      CacheStore<Boolean> boolSetting5, CacheStore<Boolean> boolSetting6,
      CacheStore<String> stringSetting2, CacheStore<String> stringSetting3,
      CacheStore<Boolean> boolSetting7) {
    // The module's list is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.buildSessionPreferenceList(modelResult, intSetting1, listResult, longSetting, intSetting2, intSetting3, boolSetting1, stringSetting1, boolSetting2, profileResult, boolSetting3, boolSetting4, boolSetting5, boolSetting6, stringSetting2, stringSetting3, boolSetting7));
  }
}
