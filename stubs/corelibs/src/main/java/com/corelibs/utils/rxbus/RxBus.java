/* Stand-in for the com.corelibs library, which no registry serves: an event bus of tagged events; a subscriber gets
 * the events sent with its tag whose value is of its type, on the sending thread. */
package com.corelibs.utils.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Event, Event> bus = new SerializedSubject<>(PublishSubject.<Event>create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void send(Object event, String tag) {
        bus.onNext(new Event(event, tag));
    }

    public <T> Observable<T> toObservable(Class<T> type, String tag) {
        return bus.filter(e -> e.tag.equals(tag) && type.isInstance(e.value)).map(e -> type.cast(e.value));
    }

    private static class Event {
        final Object value;
        final String tag;

        Event(Object value, String tag) {
            this.value = value;
            this.tag = tag;
        }
    }
}
