package event;

import org.greenrobot.eventbus.EventBus;

/**
 * 在默认 EventBus 上发送事件（BaseActivity 与 Fragment 基类在其上注册）
 */
public class EventBus2 {
    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    public static void sendEvent(EventMessage event) {
        post(event);
    }
}
