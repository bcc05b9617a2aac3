package com.sylebex.di.factory;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.settings.Settings;
import com.sylebex.core.models.social.UserSocialData;
import com.sylebex.domain.cache2.CacheStore;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

import java.util.List;

/**
 * Supplies the list of cache stores built by PreferenceFactory.buildSessionPreferenceList from
 * seventeen injected stores. This class holds only providers and builds a new list on every
 * request.
 */
public final class SourceListFactory implements d_2 {
  private final PreferenceFactory module;

  private final a_2<CacheStore<Optional<UserSocialData>>> modelResult;

  private final a_2<CacheStore<Integer>> intSetting1;

  private final a_2<CacheStore<Optional<List<String>>>> listResult;

  private final a_2<CacheStore<Long>> longSetting;

  private final a_2<CacheStore<Integer>> intSetting2;

  private final a_2<CacheStore<Integer>> intSetting3;

  private final a_2<CacheStore<Boolean>> boolSetting1;

  private final a_2<CacheStore<String>> stringSetting1;

  private final a_2<CacheStore<Boolean>> boolSetting2;

  private final a_2<CacheStore<Optional<Settings>>> profileResult;

  private final a_2<CacheStore<Boolean>> boolSetting3;

  private final a_2<CacheStore<Boolean>> boolSetting4;

  private final a_2<CacheStore<Boolean>> boolSetting5;

  private final a_2<CacheStore<Boolean>> boolSetting6;

  private final a_2<CacheStore<String>> stringSetting2;

  private final a_2<CacheStore<String>> stringSetting3;

  private final a_2<CacheStore<Boolean>> boolSetting7;

  /**
   * The argument order must match the fields and buildSessionPreferenceList exactly. Seven
   * Boolean, three Integer and three String stores share types, so swapping two stores of the same
   * type still compiles but wires the wrong one.
   */
  public SourceListFactory(PreferenceFactory module,
      a_2<CacheStore<Optional<UserSocialData>>> modelResult,
      a_2<CacheStore<Integer>> intSetting1,
      a_2<CacheStore<Optional<List<String>>>> listResult,
      a_2<CacheStore<Long>> longSetting,
      a_2<CacheStore<Integer>> intSetting2,
      a_2<CacheStore<Integer>> intSetting3,
      a_2<CacheStore<Boolean>> boolSetting1,
      a_2<CacheStore<String>> stringSetting1,
      a_2<CacheStore<Boolean>> boolSetting2,
      a_2<CacheStore<Optional<Settings>>> profileResult,
      a_2<CacheStore<Boolean>> boolSetting3,
      a_2<CacheStore<Boolean>> boolSetting4,
      a_2<CacheStore<Boolean>> boolSetting5,
      a_2<CacheStore<Boolean>> boolSetting6,
      a_2<CacheStore<String>> stringSetting2,
      a_2<CacheStore<String>> stringSetting3,
      a_2<CacheStore<Boolean>> boolSetting7) {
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
  public Object b() {
    // b() only delegates, so it behaves exactly like getSources.
    return getSources();
  }

  public List<CacheStore<?>> getSources() {
    // Every provider is asked for a value on each call, and no result is kept in this class.
    return provideSources(module, modelResult.b(), intSetting1.b(), listResult.b(), longSetting.b(), intSetting2.b(), intSetting3.b(), boolSetting1.b(), stringSetting1.b(), boolSetting2.b(), profileResult.b(), boolSetting3.b(), boolSetting4.b(), boolSetting5.b(), boolSetting6.b(), stringSetting2.b(), stringSetting3.b(), boolSetting7.b());
  }

  public static SourceListFactory create(PreferenceFactory module,
      a_2<CacheStore<Optional<UserSocialData>>> modelResult,
      a_2<CacheStore<Integer>> intSetting1,
      a_2<CacheStore<Optional<List<String>>>> listResult,
      a_2<CacheStore<Long>> longSetting,
      a_2<CacheStore<Integer>> intSetting2,
      a_2<CacheStore<Integer>> intSetting3,
      a_2<CacheStore<Boolean>> boolSetting1,
      a_2<CacheStore<String>> stringSetting1,
      a_2<CacheStore<Boolean>> boolSetting2,
      a_2<CacheStore<Optional<Settings>>> profileResult,
      a_2<CacheStore<Boolean>> boolSetting3,
      a_2<CacheStore<Boolean>> boolSetting4,
      a_2<CacheStore<Boolean>> boolSetting5,
      a_2<CacheStore<Boolean>> boolSetting6,
      a_2<CacheStore<String>> stringSetting2,
      a_2<CacheStore<String>> stringSetting3,
      a_2<CacheStore<Boolean>> boolSetting7) {
    return new SourceListFactory(module, modelResult, intSetting1, listResult, longSetting, intSetting2, intSetting3, boolSetting1, stringSetting1, boolSetting2, profileResult, boolSetting3, boolSetting4, boolSetting5, boolSetting6, stringSetting2, stringSetting3, boolSetting7);
  }

  /**
   * This static entry point is for callers that already hold all seventeen stores. The same
   * positional order applies as in the constructor.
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
    // The module's list is passed through j.b before it is returned.
    return j.b(module.buildSessionPreferenceList(modelResult, intSetting1, listResult, longSetting, intSetting2, intSetting3, boolSetting1, stringSetting1, boolSetting2, profileResult, boolSetting3, boolSetting4, boolSetting5, boolSetting6, stringSetting2, stringSetting3, boolSetting7));
  }
}
