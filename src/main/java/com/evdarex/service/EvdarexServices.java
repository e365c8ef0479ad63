package com.evdarex.service;

import android.util.Log;

import com.evdarex.service.dictionary.RevTraxServiceType;
import com.evdarex.service.dictionary.EvdarexServiceType;
import com.evdarex.service.exception.ServiceException;
import com.evdarex.service.model.ColorDTO;
import com.evdarex.service.model.ColorDeleteFavoriteGroupDTO;
import com.evdarex.service.model.ColorDeleteFavoriteSingleDTO;
import com.evdarex.service.model.ColorFavoritePaletteDTO;
import com.evdarex.service.model.ColorRenameFavoriteDTO;
import com.evdarex.service.model.ColorSearchRequestDTO;
import com.evdarex.service.model.ColorSearchResultDTO;
import com.evdarex.service.model.FavoriteColorsDeltaDTO;
import com.evdarex.service.model.FavoriteStoreDTO;
import com.evdarex.service.model.ForgotPasswordRequestDTO;
import com.evdarex.service.model.LTPARequestBody;
import com.evdarex.service.model.PhotoUploadDTO;
import com.evdarex.service.model.ServiceResponse;
import com.evdarex.service.model.StatusDTO;
import com.evdarex.service.model.StoreDTO;
import com.evdarex.service.model.UserProfileDTO;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p>Retrofit REST service adapter. Use this class to create all service interfaces.</p>
 *
 */
public class EvdarexServices {
    private static String ugcBaseUrl() { return EvdarexServiceType.getServerUrl(); }

    //test servers
    private static final String REVTRAX_TEST_DOMAIN = "http://test-ui.revtrax.com/";

    private static final String LOG_TAG = EvdarexServices.class.getName();
    public static final HttpLoggingInterceptor.Level LOGGING_LEVEL = HttpLoggingInterceptor.Level.BODY;

    private static EvdarexServices instance = null;
    /**
     * This is the default service type.
     */
    private static EvdarexServiceType mServiceType = EvdarexServiceType.PRODCIAM_SERVICES;
   

    //Creating rest adapter variables
    private static final int CONNECT_TIMEOUT_MILLIS = 60 * 1000; // 60s
    /**
     * The read timeout applies to each read from the socket, not to the whole response.
     */
    private static final int READ_TIMEOUT_MILLIS = 30 * 1000; // 30s
    private static final String CONTENT_TYPE_HEADER = "application/json";
    /**
     * The ";v=1" parameter matches SERVICE_VERSION and is sent as the Accept header on every
     * request.
     */
    private static final String ACCEPT_HEADER = "application/json;v=1";
    private static final String SERVICE_VERSION = "1";

    private static String testServerUsername;
    private static String testServerPassword;
    /**
     * One client is shared by every service interface built in this instance, so cookies and
     * interceptors are shared across them.
     */
    private OkHttpClient client;

    public ColorServices color;
    public StoreServices store;
    public UserServices user;
    public WebServices web;
    public RevTraxServices revtrax;
    public UGCServices ugc;
    
    public GigyaServices gigya;

    private Boolean mUseHttps = true;



    /**
     * UGC rest service interface.
     */
    public interface UGCServices {

        /**@param photo file to upload
         * @returns PhotoUploadDTO containing UUID.
         */
        @Multipart
        @POST("/v1/reels/upload")
        Observable<PhotoUploadDTO> upload(@Query("reel_id") String reel_id,
                                                       @Part MultipartBody.Part photo);

        /**
         * Submit photo to ucg server
         * @return {@link PhotoUploadDTO}
         */
        @POST("/v1/reels/submit")
        Observable<PhotoUploadDTO> submit(@Query("reel_id") String reel_id,
                                                       @Query("display_name") String display_name,
                                                       @Query("email_address") String email_address,
                                                       @Query("opt_in") Boolean opt_in,
                                                       @Query("photo_count") Number photo_count,
                                                       @Query("photo[0].source") String id,
                                                       @Query("photo[0].caption") String caption,
                                                       @Query("photo[0].id") String photo_id,
                                                       @Query("product_id") String products,
                                                       @Query("additional_data") String additional_data);
     }
    /**
     * Revtrax rest service interface.
     */
    public interface RevTraxServices {

        /**
         * Register a user id on the RevTrax server
         *
         * @param userId CIAM id
         * @param password password [optional]
         * @returns String-xml
         */
        @GET("RevTrax/util/uidreg")
        Observable<retrofit2.Response<ResponseBody>> registerUserId(@Query("merchantId") String merchantId,
                                                           @Query("programId") String programId,
                                                           @Query("uid") String uid,
                                                           @Query("userId") String userId,
                                                           @Query("password") String password);

        /**Get coupon info lot from RevTrax server
         *
         * @param merchantId unique id per customer
         * @param affiliateId the lot id to retrieve coupon details for [optional]
         * @param programId unique id per a coupon program
         * @param uid user id
         * @param apikey apikey
         * @param mode app platform: IOS/Android
         * @return String - xml
         */
        @GET("lr/inside/bcrsimple")
        Observable<retrofit2.Response<ResponseBody>> getCouponDetails(@Query("merchantId") String merchantId,
                                                    @Query("affiliateId") String affiliateId,
                                                    @Query("programId") String programId,
                                                    @Query("uid") String uid,
                                                    @Query("apiKey") String apikey,
                                                    @Query("mode") String mode);
    }


	/**
     * Service for getting web service calls
     */
    public interface WebServices {

        /**
         * Get a new verification email from Evdarex servers. User must have been logged in.
         *
         * @return StatusDTO
         */
        @GET("account/verify/email-ajax/")
        Observable<StatusDTO> resendVerificationEmail();

    }

    /**
     * Service for getting user's service calls
     */
    public interface UserServices {

        /**
         * Log user in
         *
         * @param info array containing login information in the following order - email, password
         * @return UserDTO
         */
        @POST("ecomm/account/services/user/login")
        Observable<UserProfileDTO> logIn(@Body String info[]);

        /**
         * Log user in synchronously
         *
         * @param info array containing login information in the following order - email, password
         * @return UserDTO
         * @throws ServiceException
         */
        @POST("ecomm/account/services/user/login")
        Observable<UserProfileDTO> logInSynchronously(@Body String info[]) throws ServiceException;

        /**
         * Returns UserDTO if user is logged in
         *
         * @return UserDTO
         * @throws ServiceException
         */
        @GET("ecomm/account/services/user/status")
        Observable<UserProfileDTO> checkLogInStatus() throws ServiceException;

        /**
         * Forgot password service
         *
         * @param dto
         * @return
         */
        @POST("ecomm/account/services/user/forgot/password")
        Observable<StatusDTO> forgotPassword(@Body ForgotPasswordRequestDTO dto);

        /**
         * Logs user out
         *
         * @return
         */
        @POST("ecomm/account/services/user/logout")
        Observable<StatusDTO> logOut();
    }

    /**
     * Service for getting user's WC tokens when using Gigya
     */    
    public interface GigyaServices {
    	
    	 /**
         * Gigya
         * @param authorization
         * 
         */
    	@Headers({
    		"Content-Type: application/json"
        })
    	@POST("mobile-api/ltpaidentity")
    	Observable<UserProfileDTO> fetchLTPA (@Header("Authorization") String authorization, @Body LTPARequestBody ltpaRequestBody);

        /**
         * Search colors with the given request
         *
         * @param request
         * @return
         */
        @POST("ecomm/color-visualization/services/color/SW/query")
        Observable<ColorSearchResultDTO> searchColors(@Body ColorSearchRequestDTO request);

        /**
         * Get WC favorite colors
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wctrustedtoken wc trusted token to get colors
         * @return
         */
        @GET("ecomm/color-visualization/services/color/favorites")
        Observable<List<ColorFavoritePaletteDTO>> getAllFavoriteColors(@Header("Authorization") String authorization,
        															@Header("WCToken") String oauthAccessToken,
                                                                   @Header("WCTrustedToken") String wctrustedtoken);

        /**
         * Get delta of WC favorite colors
         *
         * @param timestamp - the instant of the last sync, an ISO-8601 UTC instant, e.g. 2024-05-01T09:30:15.250Z
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wctrustedtoken wc trusted token to get colors
         * @return
         */
        @GET("ecomm/color-visualization/services/color/favorites/delta/{timestamp}")
        Observable<FavoriteColorsDeltaDTO> getFavoriteColorsDelta(@Header("Authorization") String authorization,
        													  @Header("WCToken") String oauthAccessToken,
                                                              @Header("WCTrustedToken") String wctrustedtoken,
                                                              @Path("timestamp") String timestamp);

        /**
         * Save a favorite color from WC to the account
         * @param color color to save
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wcTrustedToken wc trusted token to get colors
         */
        @POST("ecomm/color-visualization/services/color/favorite/put")
        Observable<ColorFavoritePaletteDTO[]> addFavoriteColor(@Header("Authorization") String authorization,
        													@Header("WCToken") String oauthAccessToken,
        													@Header("WCTrustedToken") String wcTrustedToken,
        													@Body ColorFavoritePaletteDTO color[]);

        /**
         * Save a favorite color from WC to the account synchronously (call in background thread)
         * @param color
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wcTrustedToken wc trusted token to get colors
         * @return
         * @throws ServiceException
         */
        @POST("ecomm/color-visualization/services/color/favorite/put")
        Call<ColorFavoritePaletteDTO[]> addFavoriteColorCall(@Header("Authorization") String authorization,
        													@Header("WCToken") String oauthAccessToken,
        													@Header("WCTrustedToken") String wcTrustedToken,
        													@Body ColorFavoritePaletteDTO color[]) throws ServiceException;

        /**
         * Delete favorite palette stored in WC
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wcTrustedToken wc trusted token to get colors
         * @return
         */
        @POST("ecomm/color-visualization/services/color/favorite/delete")
        Observable<ServiceResponse> deleteFavoriteColor(@Header("Authorization") String authorization,
        									 @Header("WCToken") String oauthAccessToken,
        									 @Header("WCTrustedToken") String wcTrustedToken,
        									 @Body ColorDeleteFavoriteGroupDTO palettes[]);

        /**
         * Delete favorite parts of the palette stored in WC
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wcTrustedToken wc trusted token to get colors
         * @return
         */
        @POST("ecomm/color-visualization/services/color/favorite/delete")
        Observable<ServiceResponse> deleteFavoriteColor(@Header("Authorization") String authorization,
        									 @Header("WCToken") String oauthAccessToken,
        									 @Header("WCTrustedToken") String wcTrustedToken,
        									 @Body ColorDeleteFavoriteSingleDTO dtos[]);

        /**
         * Delete favorite palette stored in WC
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wcTrustedToken wc trusted token to get colors
         * @return
         * @throws ServiceException
         */
        @POST("ecomm/color-visualization/services/color/favorite/delete")
        Call<ServiceResponse> deleteFavoriteColorCall(@Header("Authorization") String authorization,
        									@Header("WCToken") String oauthAccessToken,
        									@Header("WCTrustedToken") String wcTrustedToken,
        									@Body ColorDeleteFavoriteGroupDTO palettes[]) throws ServiceException;

        /**
         * Delete favorite parts of the palette stored in WC
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wcTrustedToken wc trusted token to get colors
         * @return
         * @throws ServiceException
         */
        @POST("ecomm/color-visualization/services/color/favorite/delete")
        Call<ServiceResponse> deleteFavoriteColorCall(@Header("Authorization") String authorization,
        									@Header("WCToken") String oauthAccessToken,
        									@Header("WCTrustedToken") String wcTrustedToken,
        									@Body ColorDeleteFavoriteSingleDTO dtos[]) throws ServiceException;

        /**
         * Rename favorite colors stored in WC
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wcTrustedToken wc trusted token to get colors
         * @return
         */
        @POST("ecomm/color-visualization/services/color/favorite/name/put")
        Observable<ServiceResponse> renameFavoriteColor(@Header("Authorization") String authorization,
        								 @Header("WCToken") String oauthAccessToken,
                                         @Header("WCTrustedToken") String wcTrustedToken,
                                         @Body ColorRenameFavoriteDTO dtos[]);

        /**
         * Rename favorite colors stored in WC
         * @param authorization
         * @param oauthAccessToken oauth access token to get colors
         * @param wcTrustedToken wc trusted token to get colors
         * @return
         * @throws ServiceException
         */
        @POST("ecomm/color-visualization/services/color/favorite/name/put")
        Call<ServiceResponse> renameFavoriteColorCall(@Header("Authorization") String authorization,
        								@Header("WCToken") String oauthAccessToken,
        								@Header("WCTrustedToken") String wcTrustedToken,
        								@Body ColorRenameFavoriteDTO dtos[]) throws ServiceException;
    }

    /**
     * These color endpoints carry no per-call auth headers, so they rely on cookies and the common
     * headers added by the shared client. GigyaServices declares the same paths with explicit
     * Authorization and WC token headers.
     */
    public interface ColorServices {

        /**
         * Retrieve a color from the service
         *
         * @param id
         * @return
         * @throws ServiceException
         */
        @GET("ecomm/color-visualization/services/color/SW/{id}")
        Observable<ColorDTO> getColor(@Path("id") String id) throws ServiceException;

        /**
         * Search colors with the given request
         *
         * @param request query term to search for
         * @return
         */
        @POST("ecomm/color-visualization/services/color/SW/query")
        Observable<ColorSearchResultDTO> searchColors(@Body ColorSearchRequestDTO request);

        /**
         * Get WC favorite colors
         * @return
         */
        @GET("ecomm/color-visualization/services/color/favorites")
        Observable<List<ColorFavoritePaletteDTO>> getAllFavoriteColors();

        /**
         * Get detla of WC favorite colors
         * @param timestamp - the instant of the last sync - an ISO-8601 UTC instant, e.g. 2024-05-01T09:30:15.250Z
         * @return
         */
        @GET("ecomm/color-visualization/services/color/favorites/delta/{timestamp}")
        Observable<FavoriteColorsDeltaDTO> getFavoriteColorsDelta(@Path("timestamp") String timestamp);

        /**
         * Save a favorite color from WC to the account
         * @param color color to save
         */
        @POST("ecomm/color-visualization/services/color/favorite/put")
        Observable<ColorFavoritePaletteDTO[]> addFavoriteColor(@Body ColorFavoritePaletteDTO color[]);

        /**
         * Save a favorite color from WC to the account synchronously (call in background thread)
         * @param color
         * @return
         * @throws ServiceException
         */
        @POST("ecomm/color-visualization/services/color/favorite/put")
        Call<ColorFavoritePaletteDTO[]> addFavoriteColorCall(@Body ColorFavoritePaletteDTO color[]) throws ServiceException;

        /**
         * Delete favorite palettes
         * @param palettes - palettes to delete
         * @return
         */
        @POST("ecomm/color-visualization/services/color/favorite/delete")
        Observable<ServiceResponse> deleteFavoriteColor(@Body ColorDeleteFavoriteGroupDTO palettes[]);

        /**
         * Delete favorite parts of palettes
         * @param dtos - parts of palettes to delete
         * @return
         */
        @POST("ecomm/color-visualization/services/color/favorite/delete")
        Observable<ServiceResponse> deleteFavoriteColor(@Body ColorDeleteFavoriteSingleDTO dtos[]);

        /**
         * Delete favorite palettes
         * @param palettes - palettes to delete
         * @return
         * @throws ServiceException
         */
        @POST("ecomm/color-visualization/services/color/favorite/delete")
        Call<ServiceResponse> deleteFavoriteColorCall(@Body ColorDeleteFavoriteGroupDTO palettes[]) throws ServiceException;

        /**
         * Delete favorite parts of palettes
         * @param dtos - parts of palettes to delete
         * @return
         * @throws ServiceException
         */
        @POST("ecomm/color-visualization/services/color/favorite/delete")
        Call<ServiceResponse> deleteFavoriteColorCall(@Body ColorDeleteFavoriteSingleDTO dtos[]) throws ServiceException;

        /**
         * Rename favorite palettes
         * @param dtos - palette name to rename
         * @return
         */
        @POST("ecomm/color-visualization/services/color/favorite/name/put")
        Observable<ServiceResponse> renameFavoriteColor(@Body ColorRenameFavoriteDTO dtos[]);

        /**
         * Rename favorite palettes
         * @param dtos - palette name to rename
         * @return
         * @throws ServiceException
         */
        @POST("ecomm/color-visualization/services/color/favorite/name/put")
        Call<ServiceResponse> renameFavoriteColorCall(@Body ColorRenameFavoriteDTO dtos[]) throws ServiceException;
    }

    /**
     * The store number is inserted into the "urn:store:" path segment. Retrofit URL-encodes path
     * values, so reserved characters in it are escaped.
     */
    public interface StoreServices {

        /**
         * Loads stores close to the given ZIP code
         *
         * @param zip ZIP code
         * @param storeType ECM(Maps to Night&Day and Mini, "PRO", "SW", "SWEXC", "SSG"
         *
         * @return List of stores close to the given ZIP code
         */
        @GET("ecomm/store-locator/services/store/{zip}")
        Observable<List<StoreDTO>> getStoresWithZip(@Path("zip") String zip,
                                                    @Query("storeTypes") String storeType);

        /**
         * Load all the favorite stores for a user
         *
         * @return List of favorite stores
         */
        @GET("ecomm/cor/user-objects/store")
        Observable<List<FavoriteStoreDTO>> getFavoriteStores();

        /**
         * Add favorite store for a user
         *
         * @param storeNum Store number
         * @param fStore   FavoriteStoreDTO
         * @return
         */
        @PUT("ecomm/cor/user-objects/urn:store:{storeNum}")
        Observable<Void> addFavoriteStore(@Path("storeNum") String storeNum, @Body FavoriteStoreDTO fStore);

        /**
         * Remove favorite store
         *
         * @param storeNum store number
         * @return
         */
        @DELETE("ecomm/cor/user-objects/urn:store:{storeNum}")
        Observable<Void> removeFavoriteStore(@Path("storeNum") String storeNum);

        /**
         * Loads stores close to the given coordinates
         *
         * @param lat        latitude
         * @param longitude  longitude
         *
         * @return List of stores close to the given coordinates
         */
        @GET("ecomm/store-locator/services/store/geocoord/lnglat/lat/{lat}/lng/{lng}?verbose=true")
        Observable<List<StoreDTO>> getStoresWithCoordinates(@Path("lat") String lat, @Path("lng") String longitude);
    }

    /**
     * This cookie jar keeps cookies in memory only, grouped by request host and then by cookie
     * name. A newer cookie with the same name on the same host replaces the older one. Domain,
     * path and expiry are not checked when cookies are sent back.
     */
    private static class HostCookieJar implements CookieJar {
        private Map<String, Map<String, Cookie>> cookiesMap = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            // Cookies are stored under the exact host of the response URL. A cookie set by one
            // host is never sent to a different subdomain.
            if (url != null) {
                Map<String, Cookie> cookies = cookiesMap.get(url.host());
                if (cookies != null) {
                    for (Cookie cookie : list) {
                        cookies.put(cookie.name(), cookie);
                    }
                }
                else {
                    // The first response from a host creates that host's map. An empty cookie list
                    // still registers the host with an empty map.
                    cookies = new HashMap<>();
                    for (Cookie cookie : list) {
                        cookies.put(cookie.name(), cookie);
                    }
                    cookiesMap.put(url.host(), cookies);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            if (url != null && cookiesMap.containsKey(url.host())) {
                // A new list is built on every call, so callers may modify it without affecting
                // the stored cookies.
                List<Cookie> cookies = new ArrayList<>();
                for(Map.Entry<String, Cookie> entry : cookiesMap.get(url.host()).entrySet()) {
                    cookies.add(entry.getValue());
                }
                return cookies;
            }

            // A null URL or a host with no stored cookies gets an immutable empty list.
            return Collections.emptyList();
        }
    }

    /**
     * The order matters: the client must exist before any adapter is built, because every adapter
     * is given this same client.
     */
    private EvdarexServices() {

        Log.d(LOG_TAG, "EvdarexServices constructor");

        initializeClient();
        initializeRestAdapter();
        initializeWebAdapter();
        initializeRevTraxAdapter();
        initializeUGCAdapter();
    }

    /**
     * The instance is created lazily on the first call, without locking. It can be replaced later
     * by setEvdarexServiceType.
     */
    public static EvdarexServices getInstance() {
        if (instance == null) {
            instance = new EvdarexServices();
        }
        return instance;
    }

    private static Retrofit createRestAdapter(OkHttpClient client, String baseUrl) {

        Log.d(LOG_TAG, "Creating rest adapter");

        // Gson converts request bodies and responses, and RxJava2 lets methods return Observable.
        // Methods declared with Call still work without that adapter.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }
    
    private static Retrofit createWebRestAdapter(OkHttpClient client) {
    	
    	// The web services always use the PROD_SERVICES base URL, whatever mServiceType is.
    	return new Retrofit.Builder()
        .baseUrl(EvdarexServiceType.PROD_SERVICES.getBaseUrl())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build();
	}

    private static Retrofit createRevTraxAdapter(OkHttpClient client, String baseUrl) {

        Log.d(LOG_TAG, "Creating RevTrax adapter");

        // RevTrax responses are XML, hence the SimpleXml converter. The declared methods return
        // raw ResponseBody values, which callers have to parse.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }
    
    private static Retrofit createUGCAdapter(OkHttpClient client) {

        Log.d(LOG_TAG, "Creating UCG service: " + ugcBaseUrl());

        // UGC calls go to the server setting's root. They still pass through the shared client, so
        // they also get the apikey and JSON headers.
        return new Retrofit.Builder()
                .baseUrl(ugcBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Creates a client that will use the given endpoint url
     *
     * @param endpoint endpoint url
     * @return
     */
    private static OkHttpClient getClient(OkHttpClient client, String endpoint) {

        Log.d(LOG_TAG, "Using client with endpoint: " + endpoint);
        // The client argument is not used. A new client is always returned.
        return createOkHttpWithSSL(endpoint);
    }

    /**
     * Creates a client with cookies, timeouts, logging and common headers
     *
     * @param endpoint selected endpoint url
     * @return newly created client
     */
    private static OkHttpClient createOkHttpWithSSL(String endpoint) {

        Log.d(LOG_TAG, "createOkHttpWithSSL: " + endpoint);
        OkHttpClient.Builder targetBuilder = new OkHttpClient.Builder();

        // Application interceptors run in the order they are added. The logging interceptor
        // therefore sees each request before the header interceptor adds Content-Type, Accept,
        // Accept-Language and apikey. Every call to this method builds a new client with its own
        // empty cookie jar.
        targetBuilder.cookieJar(new HostCookieJar())
                .connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .addInterceptor(getLoggingInterceptor())
                .addInterceptor(getHeaderInterceptor());

        return targetBuilder.build();
    }

    /**
     * Adds needed headers for all calls. Headers should be modified here
     *
     * @return interceptor containing all needed headers
     */
    private static Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Locale locale = Locale.getDefault();
                // The language and country are joined with an underscore, for example "en_US". An
                // empty country gives "en_".
                String acceptLanguage = String.format(locale, "%s_%s", locale.getLanguage(), locale.getCountry());

                // addHeader appends rather than replaces. A request that already declares
                // Content-Type, such as fetchLTPA, can leave with that header twice.
                Request newRequest = chain.request().newBuilder()
                        .addHeader("Content-Type", CONTENT_TYPE_HEADER)
                        .addHeader("Accept", ACCEPT_HEADER)
                        .addHeader("Accept-Language", acceptLanguage)
                        .addHeader("apikey", mServiceType.getApiKey())
                        .build();
                return chain.proceed(newRequest);
            }
        };
    }

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // request line only, so passwords and tokens stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }

    /**
     * Used to add basic authentication to all calls made to test endpoints
     *
     * @return interceptor containing authentication
     */
    private static Interceptor getAuthenticationInterceptor() {
        return new Interceptor() {

            // The credentials are encoded once, when the interceptor is created. The test username
            // and password must be set before then, and later changes to them do not reach an
            // existing interceptor.
            final String credentials = Credentials.basic(testServerUsername, testServerPassword);

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Authorization", credentials)
                        .method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };
    }

    private void initializeClient() {
        Log.d(LOG_TAG, "initializeClient");
        // The client and all adapters are built for the current service type.
        client = getClient(client, mServiceType.getBaseUrl());
    }

    private void initializeRestAdapter() {

        // Color, store, user and gigya share one Retrofit instance, so they share one base URL and
        // JSON converter for the current service type.
        Retrofit retrofit = createRestAdapter(client, mServiceType.getBaseUrl());
        color = retrofit.create(ColorServices.class);
        store = retrofit.create(StoreServices.class);
        user = retrofit.create(UserServices.class);
        gigya = retrofit.create(GigyaServices.class);
    }

    private void initializeWebAdapter() {
    	Retrofit retrofit = createWebRestAdapter(client);
    	web = retrofit.create(WebServices.class);
	}

    private void initializeRevTraxAdapter() {
        // RevTrax always uses its production base URL, independent of mServiceType.
        Retrofit revtraxAdapter = createRevTraxAdapter(client, RevTraxServiceType.PROD_SERVICE.getBaseUrl());
        revtrax = revtraxAdapter.create(RevTraxServices.class);
    }
    
    private void initializeUGCAdapter() {
        Retrofit adapter = createUGCAdapter(client);
        ugc = adapter.create(UGCServices.class);
    }

    public EvdarexServiceType getEvdarexServiceType() {
    	return mServiceType;
    }

    /**
     * This matches the name exactly and case-sensitively against the enum constant names.
     */
    private void setEvdarexServiceType(String serviceTypeName) {
    	EvdarexServiceType type = null;
    	if (serviceTypeName.equals(EvdarexServiceType.PROD_SERVICES.name())) {
    		type = EvdarexServiceType.PROD_SERVICES;
    	} else if (serviceTypeName.equals(EvdarexServiceType.DEVX_TEST_SERVICES.name())) {
    		type = EvdarexServiceType.DEVX_TEST_SERVICES;
    	} else if (serviceTypeName.equals(EvdarexServiceType.QAX_TEST_SERVICES.name())) {
    		type = EvdarexServiceType.QAX_TEST_SERVICES;
    	} else if (serviceTypeName.equals(EvdarexServiceType.QAv9_TEST_SERVICES.name())) {
    		type = EvdarexServiceType.QAv9_TEST_SERVICES;
    	} else if (serviceTypeName.equals(EvdarexServiceType.QACIAMKONG_SERVICES.name())) {
    		type = EvdarexServiceType.QACIAMKONG_SERVICES;
    	} else if (serviceTypeName.equals(EvdarexServiceType.STAGEX_TEST_SERVICES.name())) {
    		type = EvdarexServiceType.STAGEX_TEST_SERVICES;
    	} else if (serviceTypeName.equals(EvdarexServiceType.PRODCIAM_SERVICES.name())) {
    		type = EvdarexServiceType.PRODCIAM_SERVICES;
    	}

    	// If the name matches none of the listed enum names, type stays null and null is passed
    	// on.
    	setEvdarexServiceType(type);
    }

    public void setEvdarexServiceType(EvdarexServiceType serviceType) {
    	mServiceType = serviceType;
    	// This swaps the shared singleton for a freshly built one. Callers that still hold the
    	// previous instance, or its color, store, user or other service fields, keep using the old
    	// clients and adapters.
    	EvdarexServices.instance = new EvdarexServices();
    }

    /**
     * Use this method to change the protocol used to communication with
     * evdarex servers.
     *
     * @param use true to use https and false - otherwise.
     */
    public void useHttps(boolean use) {
        mUseHttps = use;
        // Only the main client and the rest adapter are rebuilt. The web, RevTrax and UGC services
        // keep the client created at construction. Within this class the flag itself is only
        // stored and returned by isUsingHttps.
        initializeClient();
        initializeRestAdapter();
    }

    /**
     * Use this method to check whether android is configured to communicate
     * with secured servers.
     *
     * @return true if android is using secured communication with evdarex servers
     */
    public boolean isUsingHttps() {
        // This reports the last value passed to useHttps, starting at true.
        return mUseHttps;
    }

    private String getEndpoint(EvdarexServiceType type) {
        
        // This returns the base URL of the given type. A null type throws NullPointerException.
        return type.getBaseUrl();
    }
}
