/*
 * Maps fixed numeric ids to text through a table filled once, when the class loads. decode returns
 * the stored text, or an empty string instead of null for an id with no entry. StringTable and
 * other callers reach every lookup through decode.
 */
package strings;

import java.util.HashMap;
import java.util.Map;

public final class StringDecoder {
    /**
     * Filled only by the static block below; class initialization completes that fill before any
     * thread can call decode.
     */
    private static final Map<Long, String> TABLE = new HashMap<>();

    static {
        // Each line holds an id, one space, then the text, which keeps any spaces after the first.
        // String.split drops the empty piece after the final newline, and a repeated id would keep
        // the text of its last line.
        for (String entry : """
                -3611890590266531225 call to 'resume' before 'invoke' with coroutine
                -3611890341158428057 Failed to load profiles
                -3611890482892348825 Retrying to load profiles
                -3611891771382537625 Show home
                -3611891930296327577 null cannot be cast to non-null type fragments.HomeFragment
                -3611892256713842073 SidePanel
                -3611891204446854553 HomeFragment
                -3611891260281429401 HomeFragment status: 
                -3611891367655611801 options_changed
                -3611891444965023129 null cannot be cast to non-null type fragments.HomeFragment
                -3611889138567585177 MainActivity onCreate
                -3611889233056865689 skip_load
                -3611894816514350489 android.permission.POST_NOTIFICATIONS
                -3611889276006538649 android.permission.POST_NOTIFICATIONS
                -3611889439215295897 android.permission.POST_NOTIFICATIONS
                -3611889602424053145 1.0
                -3611889619603922329 Fresh start
                -3611889709798235545 notification_open_action
                -3611889817172417945 notif_id
                -3611889855827123609 current_screen
                -3611893579563769241 current_screen
                -3611889920251633049 null cannot be cast to non-null type base.BaseFragment
                -3611890263849016729 Restore fragment 
                -3611893936046054809 MainActivity onDestroy
                -3611893308980829593 MainActivity onPause
                -3611943577278061977 first_launch
                -3611893180131810713 messaging_notification_action
                -3611893399175142809 outState
                -3611893437829848473 MainActivity onSaveInstanceState
                -3611893643988278681 null cannot be cast to non-null type androidx.fragment.app.Fragment
                -3611892458577304985 null cannot be cast to non-null type androidx.fragment.app.Fragment
                -3611894460032064921 null cannot be cast to non-null type fragments.DetailFragment
                -3611894146499452313 Update menu items
                -3611892750635081113 null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                -3611892376972926361 Replace fragment
                -3611895495119183257 YOUR_API_URL
                -3611895550953758105 <API_KEY>
                -3611895593903431065 YOUR_BASE_URL
                -3611895654032973209 YOUR_AD_UNIT_ID
                -3611945724761709977 launched
                -3611952527989906841 vpn_status
                -3611951888039779737 vpn_status
                -3611952583824481689 stop_vpn
                -3611951759190760857 stop_vpn
                -3611944968847465881 connection_timeout
                -3611951458543050137 VPN disconnected
                -3611951617456840089 request_id
                -3611951797845466521 start_service_sticky
                -3611951699061218713 start_service
                """.split("\n")) {
            // A line with no space makes indexOf return -1, and substring then throws. That fails
            // class initialization, and every later use of the class errors.
            int space = entry.indexOf(' ');
            // Long.parseLong accepts the leading minus sign, e.g. "-5 Show home" stores key -5
            // with the text "Show home".
            TABLE.put(Long.parseLong(entry.substring(0, space)), entry.substring(space + 1));
        }
    }

    public static String decode(long id) {
        // getOrDefault gives "" for unknown ids, so an id typed wrong shows up as blank text
        // rather than as an exception.
        return TABLE.getOrDefault(id, "");
    }
}
