/*
 * Hands the payment return link straight on to the subscription screen and then closes itself, so
 * this activity only passes the link along.
 */
package app.purchase.viewmodel

import android.content.Intent
import android.os.Bundle
import app.viewmodel.ViewModelHolder
import app.databinding.LayoutBaseBinding
import app.ui.base.BaseActivity
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.ui.activity.subscription.ActivitySubscription

class PaymentCallbackActivity : BaseActivity<LayoutBaseBinding, PaymentCallbackViewModel>() {
    @Inject
    lateinit var viewModelProvider: ViewModelHolder<PaymentCallbackViewModel>

    override val layoutId: Int get() = R.layout.activity_payment_callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the bank's return link (status=1|0) goes on to the open ActivitySubscription, whose onNewIntent reads it
        startActivity(Intent(this, ActivitySubscription::class.java).setData(intent.data)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        // Finishing right after the start takes this activity off the back stack, so Back lands on
        // the subscription screen rather than this one.
        finish()
    }
}
