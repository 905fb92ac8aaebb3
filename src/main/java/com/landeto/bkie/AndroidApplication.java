/*
 * Builds the single use-case component once when the application starts, giving its module the
 * application as context, and exposes it so activities can reach the use cases through
 * BaseActivity.
 */
package com.landeto.bkie;

import android.app.Application;

import com.landeto.bkie.injector.components.DaggerUseCaseComponent;
import com.landeto.bkie.injector.components.UseCaseComponent;
import com.landeto.bkie.injector.modules.UseCaseModule;

public class AndroidApplication extends Application {

    private UseCaseComponent useCaseComponent;

    @Override public void onCreate() {
        super.onCreate();
        useCaseComponent = DaggerUseCaseComponent.builder().useCaseModule(new UseCaseModule(this)).build();
    }

    public UseCaseComponent getUseCaseComponent() {
        return useCaseComponent;
    }
}
