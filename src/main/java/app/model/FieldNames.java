/*
 * App-wide names. shared() is the context object every model hands to its TField descriptors; the
 * constants are the backend paths, preference names and the values the backend uses for
 * enumerations.
 */
package app.model;

public class FieldNames {
  public static Object shared() {
    return SHARED;
  }

  private static final Object SHARED = new Object();

  // backend paths, appended to R.string.api_base
  public static final String API_SEND_CODE = "api/login/code";
  public static final String API_LOGIN = "api/login";
  public static final String oneClickLogin = "api/login/oneclick";
  public static final String logout = "api/logout";
  public static final String sendCode = "api/child/code";
  public static final String verifyCode = "api/child/unbind";
  public static final String usageStats = "api/child/usage";
  public static final String DELETE_CHILD = "api/child/delete";
  public static final String API_ADD_CHILD = "api/child/add";
  public static final String QUERY_CONTACT = "api/contact/state";
  public static final String childList = "api/child/list";
  public static final String updateChild = "api/child/update";
  public static final String appList = "api/child/apps";
  public static final String saveApps = "api/child/apps/save";
  public static final String getPlan = "api/plan";
  public static final String savePlan = "api/plan/save";
  public static final String track = "api/child/track";
  public static final String feedback = "api/feedback";
  public static final String memberInfo = "api/member";
  public static final String createOrder = "api/order";
  public static final String checkOrder = "api/order/check";

  // preferences
  public static final String prefsName = "guard";
  public static final String childIdKey = "childId";
  public static final String loggedInKey = "loggedIn";
  public static final String keyPrivacyAgreed = "privacyAgreed";
  public static final String tokenKey = "token";

  // child gender
  public static final String GENDER_MALE = "1";
  public static final String GENDER_FEMALE = "2";

  // child device type
  public static final String TYPE_CARD = "1";
  public static final String TYPE_PHONE = "2";
  public static final String TYPE_NONE = "0";

  // relation of the parent to the child
  public static final String relationFather = "1";
  public static final String relationMother = "2";

  // app rule state
  public static final String forbiddenState = "1";
  public static final String timedState = "2";
  public static final String freeState = "3";

  // topic of a paid order
  public static final String expectedTopic = "paid";
}
