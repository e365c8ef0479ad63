package com.bellatec.observers

import com.bellatec.utility.Logger
import com.evdarex.service.model.ServiceResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Log text for the favorite colors delete outcome.
 */
const val DELETE_FAVORITE_COLORS_COMPLETION_MESSAGE = "Completed delete operation on favorite colors"
/**
 * Paired with the completion message above for the same delete call.
 */
const val DELETE_FAVORITE_COLORS_ERROR_MESSAGE = "Exception while trying to delete favorite colors"

/**
 * Observes a favorite change call: the callback runs when the call completes; a failure is only
 * logged with the given message.
 */
class ServiceResponseObserver(
    private val exceptionMsg: String,
    private val onCompleteCallback: () -> Unit
) : Observer<ServiceResponse> {

    /**
     * The Disposable is not kept, so the call cannot be cancelled through this observer.
     */
    override fun onSubscribe(d: Disposable) { }

    /**
     * The response body is ignored; only completion matters here.
     */
    override fun onNext(response: ServiceResponse) { }

    /**
     * In RxJava onError and onComplete exclude each other, so the callback never runs after a
     * failure.
     */
    override fun onError(e: Throwable) {
        Logger.logException(ServiceResponseObserver::class.java.simpleName, exceptionMsg, e)
    }

    override fun onComplete() {
        onCompleteCallback()
    }
}
