/*
 * Activity that hosts ParentsSettingFragment in its lyt_wrapper container and is started through
 * Launcher.start with no extras.
 */
package org.sollador.android.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.viewmodel.ViewModelHolder
import app.settings.di.AuthViewModelBase
import app.ui.base.BaseActivity
import app.parents.settings.ParentsSettingFragment
import com.quaretia.app.gapkids.R
import app.databinding.WrapperBinding
import javax.inject.Inject

class ParentSettingActivity : BaseActivity<WrapperBinding,AuthViewModelBase>(){

    @Inject
    lateinit var viewModelFactory: ViewModelHolder<AuthViewModelBase>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the base class sets up with it in place.
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parent_setting)
        // commitAllowingStateLoss avoids an exception if state was already saved, but the
        // transaction may then not survive a state restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.lyt_wrapper, ParentsSettingFragment.newInstance(1))
            .commitAllowingStateLoss()
    }

    override val layoutId: Int get() {
return R.layout.activity_parent_setting
    }

    companion object Launcher {

        fun start(context: Context) {
            val intent =
                Intent(context, ParentSettingActivity::class.java)
            context.startActivity(intent)
        }

        fun openSettings(context: Context) = start(context)
    }
}
