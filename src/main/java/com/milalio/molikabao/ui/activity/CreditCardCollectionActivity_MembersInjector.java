/*
 * Fills CreditCardCollectionActivity's four @Inject presenter fields from Dagger providers. The
 * providers are fixed at construction, either through the constructor or through create.
 * injectMembers takes one value from each provider per call and writes it into the matching field.
 * The static inject methods each set a single field from a given provider, for callers that inject
 * fields one at a time.
 */
package com.milalio.molikabao.ui.activity;

import com.milalio.molikabao.presenter.BankCardListPresenter;
import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.CreditCardCollectionPresenter;
import com.milalio.molikabao.presenter.UseRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardCollectionActivity_MembersInjector implements MembersInjector<CreditCardCollectionActivity> {
  private final Provider<BankCardListPresenter> cardListPresenterProvider;

  private final Provider<CreditCardCollectionPresenter> presenterProvider;

  private final Provider<UseRecordPresenter> useRecordPresenterProvider;

  private final Provider<ConfigureTabPresenter> tabPresenterProvider;

  public CreditCardCollectionActivity_MembersInjector(
      Provider<BankCardListPresenter> cardListPresenterProvider,
      Provider<CreditCardCollectionPresenter> presenterProvider,
      Provider<UseRecordPresenter> useRecordPresenterProvider,
      Provider<ConfigureTabPresenter> tabPresenterProvider) {
    this.cardListPresenterProvider = cardListPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.useRecordPresenterProvider = useRecordPresenterProvider;
    this.tabPresenterProvider = tabPresenterProvider;
  }

  public static MembersInjector<CreditCardCollectionActivity> create(
      Provider<BankCardListPresenter> cardListPresenterProvider,
      Provider<CreditCardCollectionPresenter> presenterProvider,
      Provider<UseRecordPresenter> useRecordPresenterProvider,
      Provider<ConfigureTabPresenter> tabPresenterProvider) {
    // Static factory with the same effect as the constructor, returned as the MembersInjector
    // interface.
    return new CreditCardCollectionActivity_MembersInjector(cardListPresenterProvider, presenterProvider, useRecordPresenterProvider, tabPresenterProvider);
  }

  @Override
  public void injectMembers(CreditCardCollectionActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from this class, so they must stay non-private and in the
    // same package. Each call asks every provider again; whether that yields a new or shared
    // presenter depends on how the provider is bound.
    instance.cardListPresenter = cardListPresenterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.useRecordPresenter = useRecordPresenterProvider.get();
    instance.tabPresenter = tabPresenterProvider.get();
  }

  /**
   * Reads its provider once per call and overwrites only the cardListPresenter field, leaving the
   * other three fields as they are.
   */
  public static void injectCardListPresenter(CreditCardCollectionActivity instance,
      Provider<BankCardListPresenter> cardListPresenterProvider) {
    instance.cardListPresenter = cardListPresenterProvider.get();
  }

  public static void injectPresenter(CreditCardCollectionActivity instance,
      Provider<CreditCardCollectionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUseRecordPresenter(CreditCardCollectionActivity instance,
      Provider<UseRecordPresenter> useRecordPresenterProvider) {
    instance.useRecordPresenter = useRecordPresenterProvider.get();
  }

  public static void injectTabPresenter(CreditCardCollectionActivity instance,
      Provider<ConfigureTabPresenter> tabPresenterProvider) {
    instance.tabPresenter = tabPresenterProvider.get();
  }
}
