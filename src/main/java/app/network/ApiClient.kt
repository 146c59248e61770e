package app.network

import android.content.Context
import app.catalog.CartData
import app.catalog.CatalogContentBinding
import app.catalog.PageModel
import app.catalog.ReviewModel
import app.catalog.SearchItem
import app.catalog.model.NotificationGroup
import app.catalog.model.SuggestedProductsResponse
import app.catalog.model.TermsInfo
import app.catalog.model.TitledContent
import app.catalog.model2.Product
import app.catalog.model2.ProductReviews
import app.catalog.model2.ReviewFormData
import app.catalog.model2.ScratchCardList
import app.home.ReferralResponse
import app.home.ResponseBase
import app.home.data.StoreSettings
import app.order.model.CartShipping
import app.order.model.FilterModel
import app.order.model.OrderInfo
import app.order.model.QuoteInfo
import app.order.model.TrackingInfo
import app.order.model2.AccountFormConfig
import app.order.model2.ActionReasonsResponse
import app.order.model2.Address
import app.order.model2.Address2
import app.order.model2.AddressBook
import app.order.model2.AddressModel
import app.order.model2.BankAccount
import app.order.model2.CheckoutSettings
import app.order.model2.CustomerAccount
import app.order.model2.CustomerExistence
import app.order.model2.CustomerFormConfig
import app.order.model2.Download
import app.order.model2.FilterModel2
import app.order.model2.OrderDetails
import app.order.model2.CartSummary
import app.order.model2.OrderDetails2
import app.order.model2.OrderDetails3
import app.order.model2.OrderItem
import app.order.model2.OrderItemRef
import app.order.model2.OrderListResponse
import app.order.model2.ProductItem
import app.order.model2.ProductReview
import app.order.model2.WishList
import app.payment.model.PaymentSummary
import app.util.DeviceUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.concurrent.TimeUnit

/**
 * The one client of the store's mobile API.
 *
 * Every call takes the Context it is made from, and sends with its own arguments what the store needs to
 * know who asks: the store view, website and currency chosen ("configurationPreference"), the customer's
 * token and the guest cart's quote id ("customerPreference"), read through [DeviceUtils]. The base URL is
 * [DeviceUtils.getStoreUrl]: the preference "storeUrl", else the resource store_url.
 *
 * Each call returns a cold Observable of the model its callers read; the callers choose the schedulers.
 */
class ApiClient {

    /** The store's paths. GET calls take their parameters in the query, POST calls as a form. */
    internal interface StoreService {
        // Home and catalog
        @GET("home")
        fun getHomePageData(@QueryMap params: Map<String, String>): Observable<StoreSettings>

        @GET("catalog/category")
        fun getCategoryPageData(@QueryMap params: Map<String, String>): Observable<PageModel>

        @GET("catalog/products")
        fun getCatalogProducts(@QueryMap params: Map<String, String>): Observable<CatalogContentBinding>

        @GET("catalog/suggestions")
        fun getSearchSuggestions(@QueryMap params: Map<String, String>): Observable<SuggestedProductsResponse>

        @GET("catalog/terms")
        fun getSearchTerms(@QueryMap params: Map<String, String>): Observable<TermsInfo>

        @GET("catalog/advanced-search")
        fun getAdvancedSearchForm(@QueryMap params: Map<String, String>): Observable<SearchItem>

        @GET("catalog/compare")
        fun getCompareList(@QueryMap params: Map<String, String>): Observable<ReviewModel>

        @FormUrlEncoded
        @POST("catalog/compare/add")
        fun addToCompare(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @GET("cms/page")
        fun getCmsPage(@QueryMap params: Map<String, String>): Observable<TitledContent>

        @FormUrlEncoded
        @POST("cms/contact")
        fun contactUs(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        // Product
        @GET("product")
        fun getProductDetails(@QueryMap params: Map<String, String>): Observable<Product>

        @GET("product/reviews")
        fun getProductReviews(@QueryMap params: Map<String, String>): Observable<ProductReviews>

        @GET("product/review-form")
        fun getReviewForm(@QueryMap params: Map<String, String>): Observable<ReviewFormData>

        @FormUrlEncoded
        @POST("product/reviews")
        fun submitReview(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @GET("product/share-status")
        fun fetchProductImages(@QueryMap params: Map<String, String>): Observable<AppDataFetchModel>

        @FormUrlEncoded
        @POST("product/reseller-price")
        fun updateResellerPrice(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("product/alert/price")
        fun addPriceAlert(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("product/alert/stock")
        fun addStockAlert(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        // Cart and checkout
        @GET("cart")
        fun getCartDetails(@QueryMap params: Map<String, String>): Observable<CartData>

        @FormUrlEncoded
        @POST("cart/add")
        fun addToCart(@FieldMap params: Map<String, String>): Observable<QuoteInfo>

        @FormUrlEncoded
        @POST("cart/update")
        fun updateCart(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("cart/remove")
        fun removeCartItem(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("cart/empty")
        fun emptyCart(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("cart/coupon")
        fun applyCoupon(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @GET("checkout/shipping-methods")
        fun getShippingMethods(@QueryMap params: Map<String, String>): Observable<CartShipping>

        @GET("checkout/review")
        fun getReviewAndPayment(@QueryMap params: Map<String, String>): Observable<FilterModel>

        @FormUrlEncoded
        @POST("checkout/place-order")
        fun placeOrder(@FieldMap params: Map<String, String>): Observable<OrderInfo>

        // Customer
        @FormUrlEncoded
        @POST("customer/otp")
        fun requestOtp(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("customer/otp/verify")
        fun verifyOtp(@FieldMap params: Map<String, String>): Observable<JsonObject>

        @FormUrlEncoded
        @POST("customer/login")
        fun loginByEmail(@FieldMap params: Map<String, String>): Observable<JsonObject>

        @GET("customer/exists")
        fun checkCustomerByEmail(@QueryMap params: Map<String, String>): Observable<CustomerExistence>

        @GET("customer/signup-form")
        fun getSignUpForm(@QueryMap params: Map<String, String>): Observable<CustomerFormConfig>

        @FormUrlEncoded
        @POST("customer/signup")
        fun createAccount(@FieldMap params: Map<String, String>): Observable<JsonObject>

        @FormUrlEncoded
        @POST("customer/forgot-password")
        fun forgotPassword(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("customer/logout")
        fun logout(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("customer/fcm-token")
        fun uploadFcmToken(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @GET("customer/account")
        fun getAccountData(@QueryMap params: Map<String, String>): Observable<CustomerAccount>

        @GET("customer/account-info")
        fun getAccountInfo(@QueryMap params: Map<String, String>): Observable<AccountFormConfig>

        @FormUrlEncoded
        @POST("customer/account-info")
        fun saveAccountInfo(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @GET("customer/addresses")
        fun getAddressBook(@QueryMap params: Map<String, String>): Observable<AddressBook>

        @GET("customer/address")
        fun getAddressDetails(@QueryMap params: Map<String, String>): Observable<AddressModel>

        @FormUrlEncoded
        @POST("customer/address")
        fun saveAddress(@FieldMap params: Map<String, String>): Observable<Address2>

        @FormUrlEncoded
        @POST("customer/address/delete")
        fun deleteAddress(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @GET("customer/bank")
        fun getBankDetails(@QueryMap params: Map<String, String>): Observable<BankAccount>

        @FormUrlEncoded
        @POST("customer/bank")
        fun saveBankDetails(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @GET("customer/referral")
        fun getReferralCode(@QueryMap params: Map<String, String>): Observable<ReferralResponse>

        @GET("customer/notifications")
        fun getNotifications(@QueryMap params: Map<String, String>): Observable<NotificationGroup>

        @GET("customer/reviews")
        fun getMyReviews(@QueryMap params: Map<String, String>): Observable<OrderDetails>

        @GET("customer/review")
        fun getReviewDetails(@QueryMap params: Map<String, String>): Observable<ProductReview>

        @GET("customer/downloads")
        fun getDownloadableProducts(@QueryMap params: Map<String, String>): Observable<ProductItem>

        @GET("customer/download")
        fun downloadProduct(@QueryMap params: Map<String, String>): Observable<Download>

        // Orders
        @GET("orders")
        fun getOrderList(@QueryMap params: Map<String, String>): Observable<OrderListResponse>

        @GET("orders/details")
        fun getOrderDetails(@QueryMap params: Map<String, String>): Observable<OrderDetails3>

        @GET("orders/search")
        fun searchOrders(@QueryMap params: Map<String, String>): Observable<OrderDetails3>

        @GET("orders/invoice")
        fun getInvoiceDetails(@QueryMap params: Map<String, String>): Observable<CartSummary>

        @GET("orders/shipment")
        fun getShipmentDetails(@QueryMap params: Map<String, String>): Observable<FilterModel2>

        @FormUrlEncoded
        @POST("orders/reorder")
        fun reorder(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @GET("orders/items/reasons")
        fun getOrderItemActionReasons(@QueryMap params: Map<String, String>): Observable<ActionReasonsResponse>

        @FormUrlEncoded
        @POST("orders/items/action")
        fun submitRequest(@FieldMap params: Map<String, String>): Observable<CheckoutSettings>

        @FormUrlEncoded
        @POST("orders/items/pickup")
        fun requestOrderItem(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @GET("orders/items/tracking")
        fun getOrderTracking(@QueryMap params: Map<String, String>): Observable<TrackingInfo>

        // Wishlist
        @GET("wishlist")
        fun getWishList(@QueryMap params: Map<String, String>): Observable<WishList>

        @FormUrlEncoded
        @POST("wishlist/add")
        fun addToWishlist(@FieldMap params: Map<String, String>): Observable<OrderItemRef>

        @FormUrlEncoded
        @POST("wishlist/remove")
        fun removeFromWishList(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("wishlist/comment")
        fun updateWishlistComment(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("wishlist/to-cart")
        fun moveToCart(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        @FormUrlEncoded
        @POST("wishlist/share")
        fun shareWishList(@FieldMap params: Map<String, String>): Observable<ResponseBase>

        // Reseller extras
        @GET("earnings/summary")
        fun getPaymentSummary(@QueryMap params: Map<String, String>): Observable<PaymentSummary>

        @GET("scratch-cards")
        fun getScratchCards(@QueryMap params: Map<String, String>): Observable<ScratchCardList>

        @FormUrlEncoded
        @POST("scratch-cards/scratch")
        fun scratchCard(@FieldMap params: Map<String, String>): Observable<ResponseBase>
    }

    companion object {

        private val gson = Gson()

        private val httpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor(ChunkedLogger).setLevel(HttpLoggingInterceptor.Level.NONE))
                .build()
        }

        private var serviceUrl = ""
        private var storeService: StoreService? = null

        /** The service for the base URL now set; built again when the setting changes. */
        @Synchronized
        private fun service(context: Context): StoreService {
            var url = DeviceUtils.getStoreUrl(context)
            if (!url.endsWith("/")) url += "/"
            val current = storeService
            if (current != null && url == serviceUrl) return current
            val service = Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(StoreService::class.java)
            serviceUrl = url
            storeService = service
            return service
        }

        /** The parameters every call sends, then the call's own. */
        private fun params(context: Context, vararg own: Pair<String, Any?>): Map<String, String> {
            val params = LinkedHashMap<String, String>()
            params["storeId"] = DeviceUtils.getStoreId(context)
            params["websiteId"] = DeviceUtils.getWebsiteId(context)
            params["currency"] = DeviceUtils.getCurrencyCode(context)
            params["customerToken"] = DeviceUtils.getCustomerToken(context)
            params["quoteId"] = DeviceUtils.getQuoteId(context)
            for ((key, value) in own) {
                params[key] = value?.toString() ?: ""
            }
            return params
        }

        /** Keeps the session a sign-in answered with, and reads the answer as the account it is. */
        private fun signIn(context: Context, response: Observable<JsonObject>): Observable<CustomerAccount> =
            response.map { json ->
                val account = gson.fromJson(json, CustomerAccount::class.java)
                if (account.success && account.customerToken.isNotEmpty()) {
                    DeviceUtils.saveCustomer(
                        context,
                        json.get("customerId")?.asString ?: "",
                        account.customerToken,
                        account.customerName,
                        json.get("firstname")?.asString ?: "",
                        json.get("lastname")?.asString ?: "",
                        account.customerEmail,
                        json.get("groupId")?.asString ?: "",
                        json.get("isReseller")?.asBoolean ?: false
                    )
                }
                account
            }

        // Home and catalog

        /** The home page: store settings, categories, banners, featured categories, carousels. */
        @JvmStatic
        fun getHomePageData(context: Context): Observable<StoreSettings> =
            service(context).getHomePageData(params(context))

        /** A category's page: its banners, child categories, products and hot sellers. */
        @JvmStatic
        fun getCategoryPageData(context: Context, categoryId: String): Observable<PageModel> =
            service(context).getCategoryPageData(params(context, "categoryId" to categoryId))

        /**
         * One page of a product listing.
         * @param catalogType category, search, advSearch, customCollection or mySharedProducts
         * @param id the category id, the search text, the advanced-search fields (a JSON object of
         * attribute code to value) or the collection id
         * @param sortData [attribute code, 0 ascending | 1 descending], or empty
         * @param filterData [filter code, value, filter code, value, ...], or empty
         */
        @JvmStatic
        fun getCatalogProducts(context: Context, catalogType: String, id: String, pageNumber: Int,
                               sortData: JSONArray, filterData: JSONArray): Observable<CatalogContentBinding> =
            service(context).getCatalogProducts(params(context, "catalogType" to catalogType, "id" to id,
                "pageNumber" to pageNumber, "sortData" to sortData, "filterData" to filterData))

        @JvmStatic
        fun getSearchSuggestions(context: Context, searchQuery: String): Observable<SuggestedProductsResponse> =
            service(context).getSearchSuggestions(params(context, "searchQuery" to searchQuery))

        @JvmStatic
        fun getSearchTerms(context: Context): Observable<TermsInfo> =
            service(context).getSearchTerms(params(context))

        @JvmStatic
        fun getAdvancedSearchForm(context: Context): Observable<SearchItem> =
            service(context).getAdvancedSearchForm(params(context))

        @JvmStatic
        fun getCompareList(context: Context): Observable<ReviewModel> =
            service(context).getCompareList(params(context))

        @JvmStatic
        fun addToCompare(context: Context, productId: String): Observable<ResponseBase> =
            service(context).addToCompare(params(context, "productId" to productId))

        @JvmStatic
        fun getCmsPage(context: Context, pageId: String): Observable<TitledContent> =
            service(context).getCmsPage(params(context, "pageId" to pageId))

        @JvmStatic
        fun contactUs(context: Context, name: String, email: String, telephone: String, comment: String): Observable<ResponseBase> =
            service(context).contactUs(params(context, "name" to name, "email" to email, "telephone" to telephone,
                "comment" to comment))

        // Product

        @JvmStatic
        fun getProductDetails(context: Context, productId: String): Observable<Product> =
            service(context).getProductDetails(params(context, "productId" to productId))

        @JvmStatic
        fun getProductReviews(context: Context, productId: String, pageNumber: Int): Observable<ProductReviews> =
            service(context).getProductReviews(params(context, "productId" to productId, "pageNumber" to pageNumber))

        /** The rating options a review of the product is asked for. */
        @JvmStatic
        fun getReviewForm(context: Context, productId: String): Observable<ReviewFormData> =
            service(context).getReviewForm(params(context, "productId" to productId))

        /** @param ratings rating option id to the chosen value id */
        @JvmStatic
        fun submitReview(context: Context, productId: String, nickname: String, summary: String, comment: String,
                         ratings: JSONObject): Observable<ResponseBase> =
            service(context).submitReview(params(context, "productId" to productId, "nickname" to nickname,
                "summary" to summary, "comment" to comment, "ratings" to ratings))

        /** The store's share settings for the product's images (which share targets it offers). */
        @JvmStatic
        fun fetchProductImages(context: Context, productId: String): Observable<AppDataFetchModel> =
            service(context).fetchProductImages(params(context, "productId" to productId))

        /** The price a reseller asks of their customer for the product. */
        @JvmStatic
        fun updateResellerPrice(context: Context, productId: String, price: String): Observable<ResponseBase> =
            service(context).updateResellerPrice(params(context, "productId" to productId, "price" to price))

        /** Asks the store to tell the signed-in customer when the product's price drops. */
        @JvmStatic
        fun addPriceAlert(context: Context, productId: String): Observable<ResponseBase> =
            service(context).addPriceAlert(params(context, "productId" to productId))

        /** Asks the store to tell the signed-in customer when the product is back in stock. */
        @JvmStatic
        fun addStockAlert(context: Context, productId: String): Observable<ResponseBase> =
            service(context).addStockAlert(params(context, "productId" to productId))

        // Cart and checkout

        @JvmStatic
        fun getCartDetails(context: Context): Observable<CartData> =
            service(context).getCartDetails(params(context))

        /**
         * Puts the product in the cart; a guest's new cart id is kept for the calls that follow.
         * @param options the chosen options: super_attribute {attribute id: option id}, options {option id:
         * value}, bundle_option {option id: selection id}, bundle_option_qty, super_group {product id: qty},
         * links [link id]
         */
        @JvmStatic
        fun addToCart(context: Context, productId: String, qty: Int, options: JSONObject): Observable<QuoteInfo> =
            service(context).addToCart(params(context, "productId" to productId, "qty" to qty, "params" to options))
                .doOnNext { quote ->
                    if (quote.success && quote.quoteId != 0 && !DeviceUtils.isLoggedIn(context)) {
                        DeviceUtils.setQuoteId(context, quote.quoteId.toString())
                    }
                }

        /**
         * Sets the quantities of the cart's items.
         * @param itemData [{"itemId": id, "qty": quantity}, ...]
         * @param productIds the items' products, in the same order
         */
        @JvmStatic
        fun updateCart(context: Context, itemData: JSONArray, productIds: JSONArray): Observable<ResponseBase> =
            service(context).updateCart(params(context, "itemData" to itemData, "productIds" to productIds))

        @JvmStatic
        fun removeCartItem(context: Context, itemId: String): Observable<ResponseBase> =
            service(context).removeCartItem(params(context, "itemId" to itemId))

        @JvmStatic
        fun emptyCart(context: Context): Observable<ResponseBase> =
            service(context).emptyCart(params(context))

        /** Applies [couponCode] to the cart, or takes it off when [isRemove]. */
        @JvmStatic
        fun applyCoupon(context: Context, couponCode: String, isRemove: Boolean): Observable<ResponseBase> =
            service(context).applyCoupon(params(context, "couponCode" to couponCode, "remove" to if (isRemove) 1 else 0))

        @JvmStatic
        fun getShippingMethods(context: Context, addressId: String): Observable<CartShipping> =
            service(context).getShippingMethods(params(context, "addressId" to addressId))

        /** The order review (items, totals) and the payment methods for the chosen address and shipping. */
        @JvmStatic
        fun getReviewAndPayment(context: Context, addressId: String, shippingMethod: String): Observable<FilterModel> =
            service(context).getReviewAndPayment(params(context, "addressId" to addressId, "shippingMethod" to shippingMethod))

        /** Turns the cart into an order; [email] is a guest's. */
        @JvmStatic
        fun placeOrder(context: Context, addressId: String, shippingMethod: String, paymentMethod: String,
                       email: String): Observable<OrderInfo> =
            service(context).placeOrder(params(context, "addressId" to addressId, "shippingMethod" to shippingMethod,
                "paymentMethod" to paymentMethod, "email" to email))

        // Customer

        /** Sends a one-time password to [mobile]. */
        @JvmStatic
        fun requestOtp(context: Context, mobile: String): Observable<ResponseBase> =
            service(context).requestOtp(params(context, "mobile" to mobile))

        /** Signs in with the one-time password sent to [mobile]; the session is kept in the preferences. */
        @JvmStatic
        fun verifyOtp(context: Context, mobile: String, otp: String): Observable<CustomerAccount> =
            signIn(context, service(context).verifyOtp(params(context, "mobile" to mobile, "otp" to otp)))

        /** Signs in with e-mail and password; the session is kept in the preferences. */
        @JvmStatic
        fun loginByEmail(context: Context, email: String, password: String): Observable<CustomerAccount> =
            signIn(context, service(context).loginByEmail(params(context, "email" to email, "password" to password)))

        @JvmStatic
        fun checkCustomerByEmail(context: Context, email: String): Observable<CustomerExistence> =
            service(context).checkCustomerByEmail(params(context, "email" to email))

        @JvmStatic
        fun getSignUpForm(context: Context): Observable<CustomerFormConfig> =
            service(context).getSignUpForm(params(context))

        /** Creates an account and signs in to it; the session is kept in the preferences. */
        @JvmStatic
        fun createAccount(context: Context, firstName: String, lastName: String, email: String, mobile: String,
                          password: String): Observable<CustomerAccount> =
            signIn(context, service(context).createAccount(params(context, "firstName" to firstName,
                "lastName" to lastName, "email" to email, "mobile" to mobile, "password" to password)))

        @JvmStatic
        fun forgotPassword(context: Context, email: String): Observable<ResponseBase> =
            service(context).forgotPassword(params(context, "email" to email))

        @JvmStatic
        fun logout(context: Context): Observable<ResponseBase> =
            service(context).logout(params(context, "deviceToken" to DeviceUtils.getPushToken(context)))

        @JvmStatic
        fun uploadFcmToken(context: Context, token: String?): Observable<ResponseBase> =
            service(context).uploadFcmToken(params(context, "token" to token, "deviceId" to DeviceUtils.getDeviceId(context)))

        /** The signed-in account, as a "customer" or as a "seller" (reseller). */
        @JvmStatic
        fun getAccountData(context: Context, accountType: String): Observable<CustomerAccount> =
            service(context).getAccountData(params(context, "accountType" to accountType))

        @JvmStatic
        fun getAccountInfo(context: Context): Observable<AccountFormConfig> =
            service(context).getAccountInfo(params(context))

        /** Saves name, e-mail and mobile; a new password needs the current one. */
        @JvmStatic
        fun saveAccountInfo(context: Context, firstName: String, lastName: String, email: String, mobile: String,
                            currentPassword: String, newPassword: String): Observable<ResponseBase> =
            service(context).saveAccountInfo(params(context, "firstName" to firstName, "lastName" to lastName,
                "email" to email, "mobile" to mobile, "currentPassword" to currentPassword, "newPassword" to newPassword))

        @JvmStatic
        fun getAddressBook(context: Context): Observable<AddressBook> =
            service(context).getAddressBook(params(context))

        /** The address form: the address [addressId] (blank for a new one, [addressId] empty), the countries and the fields. */
        @JvmStatic
        fun getAddressDetails(context: Context, addressId: String): Observable<AddressModel> =
            service(context).getAddressDetails(params(context, "addressId" to addressId))

        /**
         * Saves a new address ([addressId] "" or "0") or changes one.
         * @param addressData the fields of the address form, by the keys of Address (firstname, lastname,
         * street [..], city, region, region_id, postcode, country_id, telephone, company, fax, email, prefix,
         * suffix, default_billing, default_shipping)
         */
        @JvmStatic
        fun saveAddress(context: Context, addressId: String, addressData: JSONObject): Observable<Address2> =
            service(context).saveAddress(params(context, "addressId" to addressId, "addressData" to addressData))

        @JvmStatic
        fun deleteAddress(context: Context, addressId: String): Observable<ResponseBase> =
            service(context).deleteAddress(params(context, "addressId" to addressId))

        @JvmStatic
        fun getBankDetails(context: Context): Observable<BankAccount> =
            service(context).getBankDetails(params(context))

        @JvmStatic
        fun saveBankDetails(context: Context, accountNumber: String, accountName: String, ifsc: String): Observable<ResponseBase> =
            service(context).saveBankDetails(params(context, "bankAccountNumber" to accountNumber,
                "bankAccountName" to accountName, "bankAccountIfsc" to ifsc))

        @JvmStatic
        fun getReferralCode(context: Context): Observable<ReferralResponse> =
            service(context).getReferralCode(params(context))

        @JvmStatic
        fun getNotifications(context: Context): Observable<NotificationGroup> =
            service(context).getNotifications(params(context))

        @JvmStatic
        fun getMyReviews(context: Context, pageNumber: Int): Observable<OrderDetails> =
            service(context).getMyReviews(params(context, "pageNumber" to pageNumber))

        @JvmStatic
        fun getReviewDetails(context: Context, reviewId: String): Observable<ProductReview> =
            service(context).getReviewDetails(params(context, "reviewId" to reviewId))

        @JvmStatic
        fun getDownloadableProducts(context: Context, pageNumber: Int): Observable<ProductItem> =
            service(context).getDownloadableProducts(params(context, "pageNumber" to pageNumber))

        /**
         * The file of a purchased download. The store answers 304 (an HttpException) when [eTag] is the
         * answer's, so the caller shows what it has cached.
         */
        @JvmStatic
        fun downloadProduct(context: Context, eTag: String, hash: String): Observable<Download> =
            service(context).downloadProduct(params(context, "eTag" to eTag, "hash" to hash))

        // Orders

        /** One page of the customer's orders, with the earnings they make. */
        @JvmStatic
        fun getOrderList(context: Context, pageNumber: Int): Observable<OrderListResponse> =
            service(context).getOrderList(params(context, "pageNumber" to pageNumber))

        /** An order; 304 (an HttpException) when [eTag] is the answer's. */
        @JvmStatic
        fun getOrderDetails(context: Context, eTag: String, orderId: String): Observable<OrderDetails3> =
            service(context).getOrderDetails(params(context, "eTag" to eTag, "orderId" to orderId))

        /** Finds an order by its number and the buyer's last name, and their e-mail or ZIP ([searchBy] "email" or "zip"). */
        @JvmStatic
        fun searchOrders(context: Context, searchBy: String, orderId: String, lastName: String, email: String,
                         zip: String): Observable<OrderDetails3> =
            service(context).searchOrders(params(context, "searchBy" to searchBy, "orderId" to orderId,
                "lastName" to lastName, "email" to email, "zip" to zip))

        @JvmStatic
        fun getInvoiceDetails(context: Context, orderId: String, invoiceId: String): Observable<CartSummary> =
            service(context).getInvoiceDetails(params(context, "orderId" to orderId, "invoiceId" to invoiceId))

        /** A shipment of an order; 304 (an HttpException) when [eTag] is the answer's. */
        @JvmStatic
        fun getShipmentDetails(context: Context, eTag: String, shipmentId: String): Observable<FilterModel2> =
            service(context).getShipmentDetails(params(context, "eTag" to eTag, "shipmentId" to shipmentId))

        /** Puts the order's items in the cart again. */
        @JvmStatic
        fun reorder(context: Context, orderId: String): Observable<ResponseBase> =
            service(context).reorder(params(context, "orderId" to orderId))

        /** The reasons a customer can give to cancel, return or exchange ([actionType]) an ordered item. */
        @JvmStatic
        fun getOrderItemActionReasons(context: Context, actionType: String): Observable<ActionReasonsResponse> =
            service(context).getOrderItemActionReasons(params(context, "actionType" to actionType))

        /** Cancels, returns or exchanges ([actionType]) an ordered item. */
        @JvmStatic
        fun submitRequest(context: Context, orderItemId: String, reasonCode: String, actionType: String,
                          productId: String, subProductId: Int, productOptions: String,
                          description: String): Observable<CheckoutSettings> =
            service(context).submitRequest(params(context, "orderItemId" to orderItemId, "reasonCode" to reasonCode,
                "actionType" to actionType, "productId" to productId, "subProductId" to subProductId,
                "productOptions" to productOptions, "description" to description))

        /** Asks the store to pick the ordered item up (the first step of a return or exchange). */
        @JvmStatic
        fun requestOrderItem(context: Context, orderItem: OrderItem): Observable<ResponseBase> =
            service(context).requestOrderItem(params(context, "itemId" to orderItem.itemId, "productId" to orderItem.productId))

        @JvmStatic
        fun getOrderTracking(context: Context, itemId: String): Observable<TrackingInfo> =
            service(context).getOrderTracking(params(context, "itemId" to itemId))

        // Wishlist

        @JvmStatic
        fun getWishList(context: Context, pageNumber: Int): Observable<WishList> =
            service(context).getWishList(params(context, "pageNumber" to pageNumber))

        /** Adds the product to the wishlist; the answer holds the new wishlist item's id. */
        @JvmStatic
        fun addToWishlist(context: Context, productId: String): Observable<OrderItemRef> =
            service(context).addToWishlist(params(context, "productId" to productId))

        @JvmStatic
        fun removeFromWishList(context: Context, itemId: String): Observable<ResponseBase> =
            service(context).removeFromWishList(params(context, "itemId" to itemId))

        @JvmStatic
        fun updateWishlistComment(context: Context, itemId: String, comment: String, qty: String): Observable<ResponseBase> =
            service(context).updateWishlistComment(params(context, "itemId" to itemId, "comment" to comment, "qty" to qty))

        /** Moves a wishlist item to the cart. */
        @JvmStatic
        fun moveToCart(context: Context, productId: String, itemId: String, qty: String?): Observable<ResponseBase> =
            service(context).moveToCart(params(context, "productId" to productId, "itemId" to itemId, "qty" to qty))

        /** Shares the wishlist with [emails] (comma-separated). */
        @JvmStatic
        fun shareWishList(context: Context, emails: String, message: String): Observable<ResponseBase> =
            service(context).shareWishList(params(context, "emails" to emails, "message" to message))

        // Reseller extras

        /** A reseller's earnings: paid, pending and the payouts. */
        @JvmStatic
        fun getPaymentSummary(context: Context): Observable<PaymentSummary> =
            service(context).getPaymentSummary(params(context))

        @JvmStatic
        fun getScratchCards(context: Context): Observable<ScratchCardList> =
            service(context).getScratchCards(params(context))

        /** Marks a scratch card scratched; it stays so. */
        @JvmStatic
        fun scratchCard(context: Context, cardId: Int): Observable<ResponseBase> =
            service(context).scratchCard(params(context, "cardId" to cardId))
    }
}
