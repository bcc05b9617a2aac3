// Stand-in for Firebase Cloud Messaging's registration on the phone (Google Play services' Instance ID service, which
// firebase-iid asks for tokens and which can't run here): named in the manifest where firebase-iid's registrar stands,
// it registers firebase-iid's own components but the token source, FirebaseInstanceIdInternal, which it gives
// FirebaseMessaging itself. It issues this installation's registration token when first asked and a new one on
// refresh(), as FCM does when a token changes; each new token goes to FirebaseMessaging's listeners, which hand it to
// the app's messaging service (onNewToken).
package standin.fcm;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Qualified;
import com.google.firebase.iid.Registrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FcmRegistrationStandIn implements ComponentRegistrar {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile Registration current;

    @Override
    public List<Component<?>> getComponents() {
        List<Component<?>> components = new ArrayList<>();
        for (Component<?> component : new Registrar().getComponents()) {
            if (!component.getProvidedInterfaces().contains(Qualified.unqualified(FirebaseInstanceIdInternal.class))) {
                components.add(component);
            }
        }
        components.add(Component.builder(FirebaseInstanceIdInternal.class)
                .factory(container -> current = new Registration())
                .build());
        return components;
    }

    /** FCM renews this installation's token (as after a restore or a token expiry): the app is told the new one. */
    public static String refresh() {
        return current.issue();
    }

    /** The token FCM has issued to this installation, or null before the app asked for one. */
    public static String token() {
        return current == null ? null : current.token;
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder("standin:");
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    private static final class Registration implements FirebaseInstanceIdInternal {

        private final String id = newToken().substring(8, 30);
        private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();
        private volatile String token;

        synchronized String issue() {
            token = newToken();
            for (NewTokenListener listener : listeners) {
                listener.onNewToken(token);
            }
            return token;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public synchronized String getToken() {
            return token != null ? token : issue();
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            token = null;
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
            listeners.add(listener);
        }
    }
}
