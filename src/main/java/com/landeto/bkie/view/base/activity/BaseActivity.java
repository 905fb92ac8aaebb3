/*
 * Shared base for activities. It binds annotated views once a subclass has set its content, shows
 * the toolbar's up arrow when an action bar exists, and reaches the use-case component held by the
 * application.
 */
package com.landeto.bkie.view.base.activity;

import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.landeto.bkie.AndroidApplication;
import com.landeto.bkie.injector.components.UseCaseComponent;

public abstract class BaseActivity extends AppCompatActivity {

    /** Binds the views of the content set just before. */
    protected void initView() {
        ButterKnife.bind(this);
    }

    protected void setToolbarBackButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public UseCaseComponent getUseCaseComponent() {
        return ((AndroidApplication) getApplication()).getUseCaseComponent();
    }
}
