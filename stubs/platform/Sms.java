// Stand-in for the SMS gateway behind the merchant platform server, which can't be had here:
// a code request makes a random 6-digit code for a number, "sends" it by printing it, and keeps it
// so a test can read it. A code is good once, and only for its own number.
package platform;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class Sms {
    private final Map<String, String> pending = new HashMap<String, String>();
    private final Map<String, String> last = new HashMap<String, String>();
    private final SecureRandom random = new SecureRandom();

    synchronized String send(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        pending.put(mobile, code);
        last.put(mobile, code);
        System.out.println("[sms] " + mobile + " -> " + code);
        return code;
    }

    /** True, and the code is used up, when it is the pending code of that number. */
    synchronized boolean take(String mobile, String code) {
        String expected = pending.get(mobile);
        if (expected == null || !expected.equals(code)) return false;
        pending.remove(mobile);
        return true;
    }

    synchronized String lastCode(String mobile) {
        return last.get(mobile);
    }
}
