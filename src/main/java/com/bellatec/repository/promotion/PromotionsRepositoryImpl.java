/*
 * Serves promotion sliders and coupons from the "promotions-v3" node of a Firebase Realtime
 * Database, and fetches coupon barcode data from a remote service through RxJava. The promotion
 * queries read matching children once, pass them through fetchPromotionsForDisplay and
 * shouldBeShown, and hand the result to a callback. Coupon lookup instead attaches a lasting
 * listener that scans every coupon for a barcode element whose programId matches. Barcode fetching
 * checks a comma-delimited list of registered program IDs kept in shared preferences, registers
 * the user when the ID is absent, then requests coupon details and parses the XML body. Listeners
 * are kept in fields so cleanUpConnections can detach them, and initBeans must have set
 * databaseReference before any query runs.
 */
package com.bellatec.repository.promotion;

import android.util.Log;

import com.bellatec.dtomodels.dictionary.PromotionDynamicElementType;
import com.bellatec.dtomodels.dictionary.PromotionType;
import com.bellatec.dtomodels.promotion.DynamicElementModelDTO;
import com.bellatec.dtomodels.promotion.SliderModelDTO;
import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utility.Logger;
import com.bellatec.utility.telephony.TelephonyHelper;
import com.bellatec.utils.StringUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.evdarex.service.EvdarexServices;
import com.evdarex.service.dictionary.RevTraxServiceType;
import com.evdarex.service.model.RevTraxCouponResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import retrofit2.Response;

/**
 * AndroidAnnotations generates a subclass of this bean that injects telephonyHelper and
 * sharedPrefs and then calls initBeans.
 */
@EBean
public class PromotionsRepositoryImpl implements PromotionsRepository {

    private static final String LOG_TAG = PromotionsRepository.class.getName();
    /**
     * Null until initBeans runs, so each query method depends on injection having finished first.
     */
    private DatabaseReference databaseReference;

    /**
     * Shared by getActivePromotions, getActivePromotion and getCountryList; each call overwrites
     * it, so cleanUpConnections can only reach the listener of the latest of these queries.
     */
    private ValueEventListener valueEventListener;

    /**
     * A second call to getCountryById is not involved here, but a second call to getCouponById
     * replaces this field, leaving only the newest coupon listener reachable by
     * cleanUpConnections.
     */
    private ValueEventListener couponEventListener;

    @Bean
    TelephonyHelper telephonyHelper;

    /**
     * Runs after the injected fields are set, which is why the database reference is created here
     * and not in a constructor.
     */
    @AfterInject
    void initBeans() {
        databaseReference = FirebaseDatabase.getInstance().getReference("promotions-v3");
    }

    @Pref
    BellaTecSharedPrefs_ sharedPrefs;

    /**
     * Reads once the children whose "active" child equals true; the callback receives only those
     * that also pass shouldBeShown, which may be an empty list but is never null.
     */
    @Override
    public void getActivePromotions(final PromotionsRepositoryCallback promotionsRepositoryCallback) {
        databaseReference.orderByChild("active").equalTo(true)
                .addListenerForSingleValueEvent(valueEventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<SliderModelDTO> activePromotions = fetchPromotionsForDisplay(dataSnapshot);
                        Log.d(LOG_TAG, "Found promotions: " + activePromotions.size());
                        promotionsRepositoryCallback.onPromotionsAvailable(activePromotions);
                    }
    
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.w(LOG_TAG, "No active promotions were available");
                        // On cancellation only onServiceError is called, with the DatabaseError
                        // converted to an exception; onPromotionsAvailable is not called.
                        promotionsRepositoryCallback.onServiceError(databaseError.toException());
                    }
        });
    }

    /**
     * Runs the same query and filtering as getActivePromotions, then picks one promotion by
     * position, so the index counts only promotions that passed shouldBeShown, not the raw
     * children.
     */
    @Override
    public void getActivePromotion(final int indexOfSelectedPromotion,
                                   final PromotionsRepositoryCallback promotionsRepositoryCallback) {
        Query targetedPromotion =
                databaseReference.orderByChild("active").equalTo(true);
        targetedPromotion
                .addListenerForSingleValueEvent(valueEventListener = new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<SliderModelDTO> activePromotions = fetchPromotionsForDisplay(dataSnapshot);
                        Log.d(LOG_TAG, "Found promotions: " + activePromotions.size());
                        // Example: with three shown promotions, index 2 returns the third and
                        // index 3 fails the size check, so the callback receives null instead of a
                        // promotion.
                        if (!activePromotions.isEmpty() && activePromotions.size() > indexOfSelectedPromotion) {
                            promotionsRepositoryCallback.onPromotionAvailable(activePromotions.get(indexOfSelectedPromotion));
                        } else {
                            promotionsRepositoryCallback.onPromotionAvailable(null);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.w(LOG_TAG, "No active promotions were available");
                        promotionsRepositoryCallback.onServiceError(databaseError.toException());
                    }
                });
    }

    /**
     * Children that do not map to a SliderModelDTO come back as null and are skipped; the others
     * keep the order of the snapshot.
     */
    private List<SliderModelDTO> fetchPromotionsForDisplay(DataSnapshot dataSnapshot) {
        List<SliderModelDTO> promotionsForDisplay = new ArrayList<>();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            SliderModelDTO promotion = child.getValue(SliderModelDTO.class);
            if (promotion != null && shouldBeShown(promotion)) {
                promotionsForDisplay.add(promotion);
            }
        }
        return promotionsForDisplay;
    }

    /**
     * A promotion is shown only when it is active, the telephony helper accepts its country list,
     * and its minVersion is at most 3781; for example minVersion 3800 hides it while 3781 shows
     * it.
     */
    private boolean shouldBeShown(SliderModelDTO promotion) {
        return promotion.isActive() && telephonyHelper.usingNetworkInDesignatedCountries(promotion.getCountryList())
                && 3781 >= promotion.getMinVersion();
    }

    @Override
    public void getCouponById(final String couponId,
                              final PromotionsRepositoryCallback promotionsRepositoryCallback) {
        // One DTO is created per call and reused on every firing of the listener below; only its
        // sliderType and dynamic elements are ever set.
        final SliderModelDTO couponPromotionDTO = new SliderModelDTO();
        couponPromotionDTO.setSliderType(PromotionType.COUPON.getDisplayName());
        // This listener is attached with addValueEventListener rather than as a single event. It
        // keeps firing on every change under the query until cleanUpConnections removes it, and
        // each firing calls the callback again. It has a field of its own, so later queries don't
        // overwrite it.
        couponEventListener = new ValueEventListener() {
            // This flag lives on the listener and is cleared at each data change, so a coupon no
            // longer active or present is reported as not found.
            boolean couponFound = false;

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                couponFound = false;
                // The break below ends only the inner loop, so scanning continues through all
                // coupons, and if several match, the elements of the last match are the ones left
                // in the DTO.
                for (DataSnapshot singleCouponDS : dataSnapshot.getChildren()) {
                    SliderModelDTO singleCoupon = singleCouponDS.getValue(SliderModelDTO.class);
                    if (singleCoupon != null && singleCoupon.isActive()
                            && singleCoupon.getDynamicElementsModel() != null
                            && 3781 >= singleCoupon.getMinVersion()) {

                        // Search all the coupon's dynamic elements to see if the programId matches
                        // the barcode programId
                        for (DynamicElementModelDTO dynamicElementModelDTO : singleCoupon.getDynamicElementsModel()) {
                            // Only BARCODE elements are compared, with the element's programId as
                            // the receiver of equals, and the first matching element ends the
                            // search within that coupon.
                            if (dynamicElementModelDTO
                                    .getDeserializedDynamicType() == PromotionDynamicElementType.BARCODE
                                    && dynamicElementModelDTO.getProgramId().equals(couponId)) {
                                couponFound = true;

                                /*Copy the list of dynamic elements into the
								returned coupon so that it can return all the
								other dynamic content*/
                                ArrayList<DynamicElementModelDTO> dynamicElements =
                                        new ArrayList<>(singleCoupon.getDynamicElementsModel());
                                couponPromotionDTO.setDynamicElementsModel(dynamicElements);
                                break;
                            }
                        }
                    }
                }
                // When nothing matches, the callback gets onServiceError first and then
                // onPromotionAvailable(null), so a caller handling both sees two calls for one
                // miss.
                if (couponFound) {
                    Log.d(LOG_TAG, "Found Coupon By Id: " + couponId);
                    promotionsRepositoryCallback.onPromotionAvailable(couponPromotionDTO);
                } else {
                    String errorMessage = "No coupon with programID "
                            + couponId + "was found in Firebase";
                    Log.w(LOG_TAG, errorMessage);
                    promotionsRepositoryCallback.onServiceError(new NullPointerException(errorMessage));
                    promotionsRepositoryCallback.onPromotionAvailable(null);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w(LOG_TAG, "No active promotions were available");
                promotionsRepositoryCallback.onServiceError(databaseError.toException());
            }
        };

        // Get all coupons
        databaseReference.orderByChild("sliderType")
                .equalTo(PromotionType.COUPON.getDisplayName())
                .addValueEventListener(couponEventListener);
    }

    /**
     * Passes the shared services instance into handleUIDRegistration, which takes it as a
     * parameter rather than fetching it itself.
     */
    @Override
    public void fetchBarcodeImageUrl(final String merchantId, final String affiliateId,
                                     final String programId, final String userId,
                                     final PromotionalCouponsDataCallback promotionalCouponsDataCallback) {
        handleUIDRegistration(merchantId, affiliateId, programId, userId,
                promotionalCouponsDataCallback, EvdarexServices.getInstance());
    }

    /**
     * This method will take care of registering a userID and/or fetching coupon information
     *
     * @param merchantId    String value that is part of the API request
     * @param affiliateId   String value that is part of the coupon details request
     * @param programId     String value that is part of the API request
     * @param userId        String value that is part of the API request
     * @param promotionalCouponsDataCallback Callback interface to return the parsed image url
     * @param evdarexServices       Interface to communicate with the {@link EvdarexServices}
     *                              interface
     */
    private void handleUIDRegistration(final String merchantId, final String affiliateId,
                                       final String programId, final String userId,
                                       final PromotionalCouponsDataCallback promotionalCouponsDataCallback,
                                       final EvdarexServices evdarexServices) {

        // Get the list of all the promotion ID's the user has already successfully registered for
        final String listOfProgramsCurrentUserHasRegisteredWith =
                sharedPrefs.listOfRevTraxProgramsCurrentUserHasRegisteredWith()
                        .getOr("");

        // A program counts as registered only when its whole ID is an item of the comma-delimited list.
        if (!StringUtils.commaDelimitedStringContains(listOfProgramsCurrentUserHasRegisteredWith, programId)) {

            // Register the user ID, then fetch the coupon
            Log.i(LOG_TAG, "User has NOT registered for this program Id. Registering them and fetching promo Url");
            // This branch chains registration into the coupon-details request with flatMap, so the
            // details request only starts after a registration response that passes the checks
            // below.
            RevTraxServiceType revTraxServiceType = RevTraxServiceType.PROD_SERVICE;
            evdarexServices.revtrax.registerUserId(merchantId, programId, userId,
                    revTraxServiceType.getUserIdForRegistration(),
                    revTraxServiceType.getCredentialsForRegistration())
                    .flatMap(new Function<Response<ResponseBody>,
                            ObservableSource<RevTraxCouponResponse>>() {
                        @Override
                        public ObservableSource<RevTraxCouponResponse>
                        apply(Response<ResponseBody> registerUserIdResponse) throws Exception {
                            if (registerUserIdResponse.isSuccessful()) {
                                String response = parseResponse(registerUserIdResponse);
                                if (response.toLowerCase().startsWith("<error>")) {
                                    // remove() drops the whole stored list, not just this program,
                                    // so every program will be registered again on its next fetch.
                                    sharedPrefs.listOfRevTraxProgramsCurrentUserHasRegisteredWith()
                                            .remove();
                                    return Observable.error(new Exception("Service error while trying to register UID"));
                                }

                                // Mark the promo program ID as successfully registered
                                sharedPrefs.listOfRevTraxProgramsCurrentUserHasRegisteredWith()
                                        .put(StringUtils.appendToCommaDelimitedString(listOfProgramsCurrentUserHasRegisteredWith,
                                                programId));
                                // The program ID is stored before the details request starts, so a
                                // later failure in that request does not undo the registration.
                                return getRevTraxResponseObservable(merchantId, affiliateId, programId, userId);
                            }
                            // A non-success HTTP status on registration fails the stream, which
                            // reaches the observer's onError.
                            return Observable.error(new Exception("Service error while trying to register UID"));
                        }
                    })
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getRevTraxResponseObserverForCouponResponse(promotionalCouponsDataCallback));
        } else {

            // User already registered for this program ID; just fetch the coupon data
            Log.i(LOG_TAG, "User has already registered for this program Id. Fetching promo Url");
            // The details request runs on a new thread and its result is delivered on the Android
            // main thread, the same as in the registration branch.
            getRevTraxResponseObservable(merchantId, affiliateId, programId, userId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getRevTraxResponseObserverForCouponResponse(promotionalCouponsDataCallback));
        }
    }

	/**
	 * This method calls the revtrax service to get the {@link RevTraxCouponResponse}
	 */
	private Observable<RevTraxCouponResponse> getRevTraxResponseObservable(String merchantId,
                                                                           String affiliateId,
                                                                           final String programId,
                                                                           String userId) {
		// The production API key is sent along with an empty string as the last request argument.
		RevTraxServiceType revTraxServiceType = RevTraxServiceType.PROD_SERVICE;
		return EvdarexServices.getInstance().revtrax.getCouponDetails(merchantId, affiliateId, programId, userId,
				revTraxServiceType.getApiKey(), "")
				.flatMap(new Function<Response<ResponseBody>,
						ObservableSource<RevTraxCouponResponse>>() {

					@Override
					public ObservableSource<RevTraxCouponResponse> apply(Response<ResponseBody> registerUserResponse) throws Exception {
						// Starts from an empty response; a non-success or null response, an
						// "<error>" body and an XML parse failure all emit this object instead of
						// an error, leaving the observer's onNext to judge it.
						RevTraxCouponResponse parsedResponse = new RevTraxCouponResponse();
						if (registerUserResponse != null && registerUserResponse.isSuccessful()) {
							String response = parseResponse(registerUserResponse);
							if (response.toLowerCase().startsWith("<error>")) {
								return Observable.just(parsedResponse);
							}
							Serializer serializer = new Persister();
							try {
								// Reading with strict set to false lets the Simple XML Persister
								// ignore elements the class does not map, and only mobileImageUrl
								// is copied from the parsed object into the emitted one.
								RevTraxCouponResponse coupon = serializer.read(RevTraxCouponResponse.class, response, false);
								parsedResponse.setMobileImageUrl(coupon.getMobileImageUrl());
							} catch (Exception e) {
								Logger.logException(LOG_TAG, "Exception while trying to parse RevTrax response", e);
							}
						}
						return Observable.just(parsedResponse);
					}
				});
	}

	/**
	 * This method returns an {@link Observer} for {@link RevTraxCouponResponse}
	 *
	 * @param promotionalCouponsDataCallback the callback to notify when the response is received
	 * @return an observer for a {@link RevTraxCouponResponse}
	 */
	private Observer<RevTraxCouponResponse> getRevTraxResponseObserverForCouponResponse(final PromotionalCouponsDataCallback promotionalCouponsDataCallback) {
		// Both onSubscribe and onComplete are empty, so the subscription is never kept or disposed
		// here and only onNext and onError reach the callback.
		return new Observer<RevTraxCouponResponse>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(RevTraxCouponResponse couponResponse) {
				// A response is passed on as data only when its fullBarcode or its mobileImageUrl
				// is non-empty; otherwise the callback receives a service error instead.
				if (couponResponse != null && (!couponResponse.getFullBarcode().isEmpty()
						|| !couponResponse.getMobileImageUrl().isEmpty())) {
					promotionalCouponsDataCallback.onPromoCouponDataAvailable(couponResponse);
				} else {
					promotionalCouponsDataCallback
							.onPromoCouponServiceError(new Exception("Service error occurred when trying to get coupon information"));
				}
			}

			@Override
			public void onError(Throwable e) {
				// Errors raised in the chain land here, including the registration failures built
				// above and any transport failure from the service calls.
				promotionalCouponsDataCallback.onPromoCouponServiceError(e);
			}

			@Override
			public void onComplete() {

			}
		};
	}

    /**
     * Parse the RevTrax response body
     *
     * @param response the service response
     */
    private String parseResponse(Response<ResponseBody> response) {
        // The body is read once as a string; a missing body or an IOException leaves it null
        // before it is handed to nullToEmpty.
        String body = null;
        try {
            body = response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            Logger.logException(LOG_TAG, "Exception while trying to fetch response body", e);
        }
        return StringUtils.nullToEmpty(body);
    }

    /**
     * The databaseReference null checks cover a call made before initBeans has run, and each
     * listener is removed only if it has been set.
     */
    @Override
    public void cleanUpConnections() {
        // This removes the coupon listener and the listener of the last other query. Each is
        // skipped if it has not been started yet.
        if (databaseReference != null && valueEventListener != null) {
            Log.d(LOG_TAG, "Removing event listener on Firebase database");
            databaseReference.removeEventListener(valueEventListener);
        }
        if (databaseReference != null && couponEventListener != null) {
            databaseReference.removeEventListener(couponEventListener);
        }
    }

    /**
     * Ordering by "countryList" with no equalTo reads every promotion, active or not, and the
     * countries are appended without removing duplicates, so two promotions both listing one
     * country add it twice.
     */
    @Override
    public List<String> getCountryList() {
        final List<String> countryList = new ArrayList<>();
        databaseReference.orderByChild("countryList")
                .addListenerForSingleValueEvent(valueEventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot next : dataSnapshot.getChildren()) {
                            // Each child is a promotion, whose countries are added; children that
                            // are not promotions are dropped as null.
                            SliderModelDTO promotion = next.getValue(SliderModelDTO.class);
                            if (promotion != null && promotion.getCountryList() != null) {
                                countryList.addAll(promotion.getCountryList());
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // On cancellation only a warning is logged; nothing is added to the list
                        // and no error is passed back.
                        Log.w(LOG_TAG, "No active promotions were available");
                    }
                });
        return countryList;
    }
}
