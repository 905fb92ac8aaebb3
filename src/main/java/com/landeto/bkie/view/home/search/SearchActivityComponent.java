/*
 * Injects the search activity, taking the use cases from UseCaseComponent and the presenter from
 * SearchActivityModule.
 */
package com.landeto.bkie.view.home.search;

import com.landeto.bkie.injector.components.UseCaseComponent;

import dagger.Component;

@Component(dependencies = UseCaseComponent.class, modules = SearchActivityModule.class)
public interface SearchActivityComponent {

    void inject(SearchActivity searchActivity);
}
