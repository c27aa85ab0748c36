package app.util.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * SingleLiveEvent: a LiveData whose values are treated like events and not like state.
 * A value that is set is delivered once and only once, i.e. the subscriber is notified
 * once when data is available.
 *
 * If there are multiple observers, only one will be notified of changes!!!!!!!!!!!!
 */
@Suppress("warnings")
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending: AtomicBoolean = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) {

        if (hasActiveObservers()) Timber.d("Multiple observers registered but only one will be notified of changes.")

        // Observe the internal LiveData
        super.observe(owner) {
            if (pending.compareAndSet(true, false)) observer.onChanged(it)
        }

    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true); super.setValue(t);
    }

}
