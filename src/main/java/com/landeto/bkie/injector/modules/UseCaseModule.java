/*
 * Supplies the FiltersRepository binding. The provider has no scope, so each request creates a new
 * FiltersDataRepository over the context given to the module.
 */
package com.landeto.bkie.injector.modules;

import android.content.Context;

import com.fhm.domain.FiltersRepository;
import com.landeto.bkie.FiltersDataRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class UseCaseModule {

    private final Context context;

    public UseCaseModule(Context context) {
        this.context = context;
    }

    @Provides FiltersRepository provideFiltersRepository() {
        return new FiltersDataRepository(context);
    }
}
