// Stand-in for nucleus5 (info.android15.nucleus5), which no registry serves: written from this app's callers.
package nucleus5.presenter.delivery;

import androidx.annotation.Nullable;

import io.reactivex.Notification;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.BiConsumer;

/** A value or error of a presenter's stream, paired with the view it is to be delivered to. */
public final class Delivery<View, T> {

    public final View view;
    final Notification<T> notification;

    public Delivery(View view, Notification<T> notification) {
        this.view = view;
        this.notification = notification;
    }

    public void split(BiConsumer<View, T> onNext, @Nullable BiConsumer<View, Throwable> onError) throws Exception {
        if (notification.isOnNext()) {
            onNext.accept(view, notification.getValue());
        } else if (notification.isOnError()) {
            if (onError == null) {
                throw new OnErrorNotImplementedException(notification.getError());
            }
            onError.accept(view, notification.getError());
        }
    }
}
