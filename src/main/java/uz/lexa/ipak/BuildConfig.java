package uz.lexa.ipak;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uz.lexa.ipak";
  public static final String BUILD_TYPE = "release";
  public static final String RELEASE_BASE_URL = "https://mb.api.example:2755/v1/api/";
  public static final String PRE_PROD_BASE_URL = "https://mb.api.example:243/v1/api/";
  public static final String API_KEY_APPMETRICA = "YOUR_APPMETRICA_API_KEY";
  public static final String DEBUG_BASE_URL = "https://mb.api.example:2744/v1/api/";
  public static final int VERSION_CODE = 139;
  public static final String VERSION_NAME = "4.10.0";
}
