package app.purchase.viewmodel

import app.viewmodel.ViewModelHolder
import app.databinding.LayoutBaseBinding
import app.ui.base.BaseActivity
import com.quaretia.app.gapkids.R
import javax.inject.Inject

class PaymentCallbackActivity : BaseActivity<LayoutBaseBinding, PaymentCallbackViewModel>() {
    @Inject
    lateinit var viewModelProvider: ViewModelHolder<PaymentCallbackViewModel>

    override val layoutId: Int get() = R.layout.activity_payment_callback
}
