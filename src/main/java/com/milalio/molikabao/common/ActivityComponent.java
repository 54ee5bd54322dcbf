/*
 * Dagger component that injects the two activities and supplies one ApiService for the component's
 * lifetime, built by Retrofit against the base URL resource with Gson parsing and RxJava 2 call
 * adapters.
 */
package com.milalio.molikabao.common;

import com.milalio.molikabao.App;
import com.milalio.molikabao.R;
import com.milalio.molikabao.ui.activity.ConfirmOrderActivity;
import com.milalio.molikabao.ui.activity.CreditCardCollectionActivity;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
@Component(modules = ActivityComponent.ApiModule.class)
public interface ActivityComponent {
    void inject(CreditCardCollectionActivity activity);

    void inject(ConfirmOrderActivity activity);

    @Module
    class ApiModule {
        @Provides
        @Singleton
        static ApiService provideApiService() {
            // Dagger calls this provider lazily, the first time an injection needs the service; it
            // reads the base URL through App.getInstance, so it depends on App.onCreate having run
            // first.
            return new Retrofit.Builder()
                    .baseUrl(App.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
    }
}
