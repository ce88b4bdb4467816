/*
 * Presents a form for adding a new product, service or recipe, or for editing one passed in
 * through the launching intent, and saves it through AddProductViewModel. onCreate reads the
 * warehouse, the product type and an optional product from the intent, chooses add or update mode,
 * fills the form when updating, and wires each field to a picker, a warning dialog or a focus
 * change. The unit, warehouse and category pickers report back through onActivityResult, which
 * writes each choice onto viewModel.selectedProduct, the one object every step changes. On save,
 * readProductInput copies the fields into that product and validInput checks it.
 * saveOrUpdateProduct then saves the product, then any recipe ingredients, then the media info,
 * and finishes with RESULT_OK.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.journeyapps.barcodescanner.ScanOptions
import com.garvirix.shopkeeper.BarCodeScanable
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivityAddNewProductBinding
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.MediaTypeEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.fragments.EntityMediaFragment
import com.garvirix.shopkeeper.fragments.RecipeIngredientsFragment
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnBaseUnitSelected
import com.garvirix.shopkeeper.interfaces.OnDateTimeSetListener
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.ConversionUtils
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.MediaUtils
import com.garvirix.shopkeeper.utils.NumberFormatter
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.PhotoLoadingUtils
import com.garvirix.shopkeeper.view_model.AddProductViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Hosts the whole add and edit flow. isUpdatingProduct is set once in onCreate and chooses between
 * the add path and the update path in the permission check, the title, saving and the
 * opening-quantity handlers.
 */
@AndroidEntryPoint
class AddNewProductActivity : Hilt_AddNewProductActivity<AddProductViewModel,ActivityAddNewProductBinding>(), View.OnClickListener, OnBaseUnitSelected, BarCodeScanable {
    /**
     * Built during construction, because result launchers must be registered before the activity
     * reaches STARTED. Scan outcomes come back through barcodeResult.
     */
    override var barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForResult(this)
    /**
     * True only when the intent carried a product to edit. It is never changed after onCreate.
     */
    private var isUpdatingProduct:Boolean = false
    /**
     * Found with findViewById in onCreate. onFileSaved uses it to preview the photo just chosen.
     */
    private var ivPhotoR: ImageView? = null
    /**
     * Created in onCreate for every product type. saveMediaInfo delegates to it and returns null
     * if it is unset.
     */
    private var mediaFragment: EntityMediaFragment? = null
    /**
     * Created only for recipe products. For other types saveIngredients returns null, so the save
     * chain goes straight to the media save.
     */
    private var recipeIngredientsFragment: RecipeIngredientsFragment? = null
    override fun getLayoutRes(): Int
        = R.layout.activity_add_new_product

    companion object {
        /**
         * Intent extra keys shared by both open overloads and onCreate. UPDATED_PRODUCT is the key
         * under which onUpdateProductSuccess returns the edited product.
         */
        private const val PRODUCT_TYPE_ENUM = "productTypeEnum"
        val PUT_EXTRA_PRODUCT = "extra_product"
        private const val SELECTED_WAREHOUSE = "selectedWarehouse"
        const val UPDATED_PRODUCT = "updatedProduct"
        /**
         * Request codes that onActivityResult matches to send each picker's result to the right
         * field.
         */
        const val REQUEST_CODE_BASE_QUANTITY_UNIT = 11
        const val REQUEST_CODE_CURRENT_QUANTITY_UNIT = 12
        const val REQUEST_CODE_MIN_QUANTITY_UNIT = 13
        const val REQUEST_CODE_OPENING_QUANTITY_UNIT = 14
        const val REQUEST_CODE_SELECT_WAREHOUSE = 15
        const val REQUEST_CODE_SELECT_CATEGORY = 16
        /**
         * Starts the screen from a fragment, so the result goes back to that fragment. Leaving
         * product null opens add mode; passing a product opens update mode, because onCreate
         * checks only whether that extra is present.
         */
        fun open(fragment: Fragment,product: Product? = null,  wareHouse:WareHouse, productTypeEnum: ProductTypeEnum?, requestCode: Int){
            val intent = Intent(fragment.context, AddNewProductActivity::class.java)
            if (product != null)
                intent.putExtra(PUT_EXTRA_PRODUCT, product)
            intent.putExtra(SELECTED_WAREHOUSE,wareHouse)
            intent.putExtra(PRODUCT_TYPE_ENUM,productTypeEnum)
            fragment.startActivityForResult(intent,requestCode)
        }
         /**
          * Same as the fragment overload, but the result returns to the calling activity. The cast
          * to Serializable picks the Serializable putExtra overload for the warehouse.
          */
         fun open(activity:Activity,product: Product? = null,  wareHouse:WareHouse?, productTypeEnum: ProductTypeEnum?, requestCode: Int){
            val intent = Intent(activity, AddNewProductActivity::class.java)
            if (product != null)
                intent.putExtra(PUT_EXTRA_PRODUCT, product)
            intent.putExtra(SELECTED_WAREHOUSE,wareHouse as Serializable)
            intent.putExtra(PRODUCT_TYPE_ENUM,productTypeEnum)
            activity.startActivityForResult(intent,requestCode)
        }
    }

    override fun getViewModelClass(): Class<AddProductViewModel> {
        return AddProductViewModel::class.java
    }
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.numberFormatter = NumberFormatter
        ivPhotoR = findViewById(R.id.ivPhoto)
        // The warehouse extra is cast to a non-null WareHouse, so callers must supply it. The
        // product type is cast to a nullable type and may be absent.
        viewModel.selectedWarehouse = intent.getSerializableExtra(SELECTED_WAREHOUSE) as WareHouse
        viewModel.selectedProductType = intent.getSerializableExtra(PRODUCT_TYPE_ENUM) as ProductTypeEnum?
        binding.selectedWareHouse = viewModel.selectedWarehouse
        // The product extra alone decides update mode. In add mode, a fresh Product becomes the
        // object that the form writes into.
        if(intent.hasExtra(PUT_EXTRA_PRODUCT)) {
            viewModel.selectedProduct = intent.getSerializableExtra(PUT_EXTRA_PRODUCT) as Product
            isUpdatingProduct = true
            // Loads the quantities for the selected warehouse asynchronously. The observer then
            // rebinds the product when they arrive.
            updateProductQuantitiesOnSelectedProduct()
        }else {
            isUpdatingProduct = false
            viewModel.selectedProduct = Product()
        }
        if(isUpdatingProduct){
            // The average price field shows only when a fine product is being edited and products
            // are enabled in the transaction settings.
            binding.layoutEtAvgPrice.visibility = if(viewModel.transactionTypeSettings.isProductsEnabled && viewModel.selectedProduct.typeId ==ProductTypeEnum.TYPE_FINE_PRODUCT.value )View.VISIBLE else View.GONE
            setPreviousData(viewModel.selectedProduct)
        }
        binding.product = viewModel.selectedProduct
        // The current, opening and minimum unit pickers refuse to open until a base unit is set,
        // because they pass the base unit slug to QuantityUnitsActivity.
        binding.etCurrentQuantityUnit.setOnClickListener{selectCurrentQuantityUnit()}
        binding.etOpeningQuantityUnit.setOnClickListener{selectOpeningQuantityUunit()}
        binding.etCategory.setOnClickListener{selectProductCategory()}
        binding.etQuentity.setOnClickListener{editCurrentQuantity()}
        binding.etAvgPrice.setOnClickListener{editAvgPurchasePrice()}
        binding.etOpeningQuantity.setOnClickListener{editOpeningQuantity()}
        binding.etOpeningQuanityPrice.setOnClickListener{editOpeningQuantityPrice()}
        binding.etMinQuantityUnit.setOnClickListener{selectMinimumQuantityUnit()}
        binding.etWareHouse.setOnClickListener{selectedWareHouse()}
        binding.etExpiry.setOnClickListener{selectExpiry()}
        binding.flUpdatePhoto.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.productTypeEnum = viewModel.selectedProductTypeEnum
        binding.ivScanner.setOnClickListener { scanBarcode(this) }
        // Unlike the other unit pickers, the base unit picker passes true as its last argument.
        binding.etBaseUnit.setOnClickListener{QuantityUnitsActivity.open(this,REQUEST_CODE_BASE_QUANTITY_UNIT,viewModel.selectedProduct.baseUnitSlug,true,)}

        // Checks the edit permission or the add permission, depending on the mode. A denial shows
        // a message, sets RESULT_CANCELED and closes the screen.
        PermissionHelper.checkForPermission(this,if(isUpdatingProduct)PermissionEnum.PERMISSION_PRODUCTS_EDIT else PermissionEnum.PERMISSION_PRODUCTS_ADD_NEW,false,object:
            GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if(!successListener ){
                    CommonMethods.showMessage(this@AddNewProductActivity,getString(R.string.you_dont_have_permission_for_this_action))
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        })
        // Only new products start from the user's last chosen base unit. Edited products keep
        // their own, which setPreviousData loads.
        if (!isUpdatingProduct) {
            localDbViewModel?.getUserSelectedBaseUnit()?.observe(this) { unit -> onBaseUnitSelected(unit) }
        }
        // The media fragment is added for every type. The ingredients fragment is added only for
        // recipes and is keyed by the product slug.
        mediaFragment = EntityMediaFragment.newInstance(viewModel.selectedProduct, true, getString(R.string.additional_media), null)
        if (mediaFragment != null) {
            pushFragment(mediaFragment!!, R.id.mediaFragmentHolder)
        }
        if (viewModel.selectedProductTypeEnum == ProductTypeEnum.TYPE_RECIPE) {
            recipeIngredientsFragment = RecipeIngredientsFragment.newInstance(viewModel.selectedProduct.slug)
            if (recipeIngredientsFragment != null) {
                pushFragment(recipeIngredientsFragment!!, R.id.recipeIngradientsFragmentHolder)
            }
        }
    }
    /**
     * Opens the picker at the date shown in etExpiry, parsed with the pattern dd MMM yy. It falls
     * back to the current time when the field is empty or the text can't be parsed. The chosen
     * time is stored as its millisecond count converted to a string, then shown through
     * toReadableDate.
     */
    private fun selectExpiry() {
        val startDateStr = binding.etExpiry.text.toString()
        var startTime = System.currentTimeMillis()
        if (!TextUtils.isEmpty(startDateStr)) {
            val startDate =  DateTimeUtils.convertStringTODate(startDateStr, "dd MMM yy")
            startTime =  startDate?.time ?: System.currentTimeMillis()
        }
        DateTimeUtils.pickDateAndTime(this, startTime, object : OnDateTimeSetListener {
            override fun onDateSelected(selectedTimeInLong: Long) {
                viewModel.selectedProduct.expiryDate= selectedTimeInLong.toString()
                binding.etExpiry.setText(DateTimeUtils.toReadableDate(viewModel.selectedProduct.expiryDate))
            }
        })
    }

    /**
     * Only the photo frame and the save button use this listener. The photo options show when
     * allPermissionsGranted returns null; otherwise storage and camera permission is requested
     * first.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.flUpdatePhoto -> {
                    if(allPermissionsGranted() == null) {
                        showPhotoOptions()
                    }else askForStorageAndCameraPermission()
                }
                R.id.btnSave -> {
                    readProductInput()
                }
            }
        }
    }
    /**
     * Copies every form field into viewModel.selectedProduct, then calls saveOrUpdateProduct.
     * Empty numeric fields are skipped, so the product keeps its earlier value instead of getting
     * zero.
     */
    private fun readProductInput() {
        // A product with no type is saved as a fine product.
        viewModel.selectedProduct. typeId = (viewModel.selectedProductTypeEnum ?: ProductTypeEnum.TYPE_FINE_PRODUCT).value
        viewModel.selectedProduct.description = binding.etDescription.text.toString()
        viewModel.selectedProduct.title = binding.etProductTitle.text.toString()
        viewModel.selectedProduct.digitalId = binding.etBarCode.text.toString()
        if (!TextUtils.isEmpty(binding.etProductPrice.text.toString())) {
            viewModel.selectedProduct.retailPrice =  NumberParser.toDouble( binding.etProductPrice.text.toString())
        }
        if (!TextUtils.isEmpty(binding.etPurchasePrice.text.toString())) {
            viewModel.selectedProduct.purchasePrice = NumberParser.toDouble(binding.etPurchasePrice.text.toString())
        }
        // Average purchase price comes from the opening quantity price when adding and from the
        // average price field when editing. Each mode reads only one of the two.
        if (!isUpdatingProduct && !TextUtils.isEmpty(binding.etOpeningQuanityPrice.text.toString())) {
            viewModel.selectedProduct.averagePurchasePrice = NumberParser.toDouble(binding.etOpeningQuanityPrice.text.toString())
        }
        if (isUpdatingProduct && !TextUtils.isEmpty( binding.etAvgPrice.text.toString())) {
            viewModel.selectedProduct.averagePurchasePrice =  NumberParser.toDouble(binding.etAvgPrice.text.toString())
        }
        if (!TextUtils.isEmpty(binding.etWholeSalePrice.text.toString())) {
            viewModel.selectedProduct.wholeSalePrice = NumberParser.toDouble(binding.etWholeSalePrice.text.toString())
        }
        if (!TextUtils.isEmpty(binding.etDiscountPercent.text.toString())) {
            viewModel.selectedProduct.discountPercentage =  NumberParser.toDouble(binding.etDiscountPercent.text.toString())
        }
        if (!TextUtils.isEmpty(binding.etTaxPercent.text.toString())) {
            viewModel.selectedProduct.taxPercentage =  NumberParser.toDouble(binding.etTaxPercent.text.toString())
        }
        // imageUri is empty unless a photo was chosen. The path that MediaUtils returns becomes
        // the thumbnail.
        if (!TextUtils.isEmpty(imageUri)) {
            viewModel.selectedProduct.thumbnail =  MediaUtils.saveImageToSdCard(this,imageUri)
        }
        if (!TextUtils.isEmpty(binding.etOpeningQuanityPrice.text.toString())) {
            viewModel.selectedProduct.openingQuantityPurchasePrice =  NumberParser.toDouble(binding.etOpeningQuanityPrice.text.toString())
        }
        // Unit objects chosen in the pickers are turned into slugs here. These slug fields are
        // what validInput checks and what gets saved.
        if (viewModel.selectedProduct.baseUnit != null) {
            viewModel.selectedProduct.baseUnitSlug = viewModel.selectedProduct.baseUnit?.slug!!
        }
        if (viewModel.selectedProduct.minimumQuantityUnit != null) {
            viewModel.selectedProduct.minimumQuantityUnitSlug =  viewModel.selectedProduct.minimumQuantityUnit!!.slug!!
        }
        if (viewModel.selectedProduct.currentQuantityUnit != null) {
            viewModel.selectedProduct.defaultUnitSlug =  viewModel.selectedProduct.currentQuantityUnit!!.slug
        }
        // With no opening unit, the slug falls back to the string 0.
        viewModel.selectedProduct.openingQuantityUnitSlug =  viewModel.selectedProduct.openingQuantityUnit?.slug?:"0"
        // Quantities are recorded against the currently selected warehouse. The loaded quantities
        // record is reused when there is one.
        val productQuantities =  viewModel.selectedProduct.productQuantities ?: ProductQuantities()
        productQuantities.wareHouseSlug =  viewModel.selectedWarehouse.slug
        // Current quantity comes from the quantity field when editing and from the opening
        // quantity when adding. Either way, ConversionUtils converts it to the base unit using the
        // matching unit object.
        if (!TextUtils.isEmpty(binding.etQuentity.text.toString()) && isUpdatingProduct) {
            productQuantities.currentQuantity =  ConversionUtils.convertToBaseUnit(viewModel.selectedProduct.currentQuantityUnit, NumberParser.toDouble(binding.etQuentity.text.toString()) )
        }
        else if (!TextUtils.isEmpty(binding.etOpeningQuantity.text.toString()) && !isUpdatingProduct) {
            productQuantities.currentQuantity =  ConversionUtils.convertToBaseUnit(viewModel.selectedProduct.openingQuantityUnit,  NumberParser.toDouble(binding.etOpeningQuantity.text.toString()) )
        }
        // Opening and minimum quantities are converted with their own units in both modes.
        if (!TextUtils.isEmpty(binding.etOpeningQuantity.text.toString())) {
            productQuantities.openingQuantity =  ConversionUtils.convertToBaseUnit(viewModel.selectedProduct.openingQuantityUnit,  NumberParser.toDouble(binding.etOpeningQuantity.text.toString()) )
        }
        if (!TextUtils.isEmpty(binding.etMinQuantity.text.toString())) {
            productQuantities.minimumQuantity =  ConversionUtils.convertToBaseUnit(viewModel.selectedProduct.minimumQuantityUnit,  NumberParser.toDouble(binding.etMinQuantity.text.toString()) )
        }
        viewModel.selectedProduct.productQuantities = productQuantities
        // Services carry no purchase cost, so both purchase prices become 0.0. Wholesale, retail
        // and opening prices all take the entered price; for example, a price field of 50 sets all
        // three to 50.0, overriding values read above.
        if (viewModel.selectedProductTypeEnum == ProductTypeEnum.TYPE_SERVICES) {
            viewModel.selectedProduct.purchasePrice = 0.0
            viewModel.selectedProduct.averagePurchasePrice = 0.0
            viewModel.selectedProduct.wholeSalePrice = NumberParser.toDouble(binding.etProductPrice.text.toString())
            viewModel.selectedProduct.retailPrice = NumberParser.toDouble(binding.etProductPrice.text.toString())
            viewModel.selectedProduct.openingQuantityPurchasePrice = NumberParser.toDouble(binding.etProductPrice.text.toString())
        }
        saveOrUpdateProduct()
    }
    /**
     * Does nothing further when validation fails, since validInput has already shown its message.
     * Otherwise the returned slug is written onto the product and media is queued for upload.
     * Recipe ingredients are saved next if an ingredients fragment exists, then the media info.
     * The success handler runs only when the media save reports back.
     */
    private fun saveOrUpdateProduct() {
        if (validInput(viewModel.selectedProduct)) {
            if (isUpdatingProduct) {
                viewModel.updateProduct().observe(this) { productSlug ->
                    viewModel.selectedProduct.slug = productSlug
                    localDbViewModel.apply {
                        this?.addMediaToUpload(viewModel.selectedProduct, productSlug)
                        }

                    // The elvis branch runs when saveIngredients returns null, so the media info
                    // is then saved directly.
                    saveIngredients(productSlug)?.observe(this) {
                        saveMediaInfo()?.observe(this) {
                            onUpdateProductSuccess()
                        }
                    }?: saveMediaInfo()?.observe(this) {
                        onUpdateProductSuccess()
                    }
                }
            } else {
                // The add path mirrors the update path but ends in onProductSaveSuccess.
                viewModel.addNewProduct().observe(this) { productSlug ->
                    viewModel.selectedProduct.slug = productSlug
                    localDbViewModel.apply {
                        this?.addMediaToUpload(viewModel.selectedProduct, productSlug)
                        }

                    saveIngredients(productSlug)?.observe(this) {
                        saveMediaInfo()?.observe(this) {
                            onProductSaveSuccess()
                        }
                    }?: saveMediaInfo()?.observe(this) {
                        onProductSaveSuccess()
                    }
                }
            }
        }
    }

    /**
     * Returns null when the slug is null or no ingredients fragment exists. Either null tells the
     * caller to skip ahead to the media save.
     */
    private fun saveIngredients(productSlug: String?): LiveData<NetworkResponse<String>>? {
        if (productSlug != null) {
            return recipeIngredientsFragment?.saveRecipeIngredients(productSlug)
        }
        return null
    }

    /**
     * Passes 3 to DbActivityListener and shows an "added" message worded for a service or for a
     * product. It returns RESULT_OK with no data.
     */
    internal fun onProductSaveSuccess() {
        DbActivityListener.newDbActivity(this,3)
        CommonMethods.showMessage(this, getString(if (viewModel.selectedProductTypeEnum != ProductTypeEnum.TYPE_SERVICES) R.string.msg_new_product_added_successfully else R.string.msg_new_service_added_successfully))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Passes 2 to DbActivityListener and shows an "updated" message worded for a service or a
     * product. It returns the edited product in the result intent under UPDATED_PRODUCT.
     */
    internal fun onUpdateProductSuccess() {
        DbActivityListener.newDbActivity(this,2)
        CommonMethods.showMessage(this, getString(if (viewModel.selectedProductTypeEnum != ProductTypeEnum.TYPE_SERVICES) R.string.msg_new_product_updated_successfully else R.string.msg_new_service_updated_successfully))
        val intent = Intent()
        val updatedProduct = viewModel.selectedProduct
        intent.putExtra(UPDATED_PRODUCT, updatedProduct)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Returns null when no media fragment exists.
     */
    internal fun saveMediaInfo(): LiveData<NetworkResponse<Boolean>>? {
        return mediaFragment?.saveMediaInfo(viewModel.selectedProduct)
    }

    /**
     * Every type needs a title, and every type except services needs a base unit slug. The first
     * check that fails shows its message and returns false.
     */
    private fun validInput(product: Product): Boolean {
        if (TextUtils.isEmpty(product.title)) {
            CommonMethods.showMessage(this, getString(R.string.please_enter_product_title))
            return false
        }
        val isService=  viewModel.selectedProductTypeEnum?.value== ProductTypeEnum.TYPE_SERVICES.value
        if (!isService &&TextUtils.isEmpty(product.baseUnitSlug)) {
            CommonMethods.showMessage(this, getString(R.string.please_select_base_unit_first))
            return false
        }
        return true
    }

    /**
     * Chooses the title from the mode and the type. Editing a type other than service or recipe
     * falls through to the final title_add_new_product string.
     */
    override fun getTitleStr(): String {
        if(isUpdatingProduct){
            if(viewModel.selectedProductTypeEnum== ProductTypeEnum.TYPE_SERVICES){
                return getString(R.string.update_service)
            }
            else if(viewModel.selectedProductTypeEnum==ProductTypeEnum.TYPE_RECIPE){
                return getString(R.string.update_recipe)
            }
        }else if(viewModel.selectedProductTypeEnum== ProductTypeEnum.TYPE_SERVICES){
            return getString(R.string.add_new_service)
        }else if(viewModel.selectedProductTypeEnum==ProductTypeEnum.TYPE_RECIPE){
            return getString(R.string.title_add_new_recipe)
        }
        return getString(R.string.title_add_new_product)
    }


    /**
     * Path of the photo most recently saved through onFileSaved. While it stays empty,
     * readProductInput leaves the thumbnail unchanged.
     */
    private var imageUri = ""
    /**
     * Stores the saved file path for readProductInput and previews it in the photo view.
     */
    override fun onFileSaved(filePath: String, fileTypeEnum: MediaTypeEnum) {
        imageUri = filePath!!
        PhotoLoadingUtils.loadImage(this, ivPhotoR, filePath, null)
    }
    /**
     * The chosen category comes back under REQUEST_CODE_SELECT_CATEGORY in onActivityResult.
     */
    private fun selectProductCategory() {
        CategoryActivity.open(this, CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS, REQUEST_CODE_SELECT_CATEGORY)
    }




    /**
     * While the field isn't focusable, a click shows only a warning whose callback does nothing.
     * This handler never makes the current quantity editable.
     */
    private fun editCurrentQuantity() {
        if (binding.etQuentity.isFocusable) {
            return
        }
        CommonMethods.showWarningDialog(this,getString(R.string.warning),getString(R.string.you_should_not_update_quantity_directly),getString(R.string.ok), object:
            GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {

            }
        })
    }
    /**
     * The field becomes editable only when the user accepts the warning and the isServerAvailable
     * resource is false. Focus is then requested so typing can begin.
     */
    private fun editAvgPurchasePrice() {
        if (binding.etAvgPrice.isFocusable) {
            return
        }
        CommonMethods.showWarningDialog(this,getString(R.string.warning),getString(R.string.avg_purchase_price_is_automatic_any_change_in_avg_purchase_price_will_disturb_your_profit_loss_and_balance_sheet),getString(R.string.ok), object:
            GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                if(successListener && !resources.getBoolean(R.bool.isServerAvailable)){
                    binding.etAvgPrice.isFocusableInTouchMode=true
                    binding.etAvgPrice.isFocusable=true
                    binding.etAvgPrice.requestFocus()
                }
            }
        })
    }
    /**
     * When adding, the opening quantity field is simply made editable. When editing, a field that
     * isn't focusable shows only a balance sheet warning and stays as it is.
     */
    private fun editOpeningQuantity() {
        if (isUpdatingProduct) {
            if (binding.etOpeningQuantity.isFocusable) {
                return
            }
            CommonMethods.showWarningDialog(this,getString(R.string.warning),getString(R.string.it_will_not_effect_your_current_quantity_but_it_will_directly_impact_in_balance_sheet),getString(R.string.ok), object:
                GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                }
            })
        } else {
            binding.etOpeningQuantity.isFocusableInTouchMode=true
            binding.etOpeningQuantity.isFocusable=true
            binding.etOpeningQuantity.requestFocus()
        }
    }
    /**
     * Follows the same add and edit rules as editOpeningQuantity, applied to the opening quantity
     * price field.
     */
    private fun editOpeningQuantityPrice() {
        if (isUpdatingProduct) {
            if (binding.etOpeningQuanityPrice.isFocusable) {
                return
            }
            CommonMethods.showWarningDialog(this,getString(R.string.warning),getString(R.string.it_will_not_effect_your_current_quantity_but_it_will_directly_impact_in_balance_sheet),getString(R.string.ok), object:
                GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                }
            })
        } else{
            binding.etOpeningQuanityPrice.isFocusableInTouchMode=true
            binding.etOpeningQuanityPrice.isFocusable=true
            binding.etOpeningQuanityPrice.requestFocus()
        }
    }
    /**
     * Needs a base unit first, because QuantityUnitsActivity is opened with the base unit slug.
     * The result returns under REQUEST_CODE_OPENING_QUANTITY_UNIT.
     */
    private fun selectOpeningQuantityUunit() {
        if (TextUtils.isEmpty(viewModel.selectedProduct.baseUnitSlug)) {
            CommonMethods.showMessage(this, getString(R.string.please_select_base_unit_first))
        } else {
            QuantityUnitsActivity.open(this,REQUEST_CODE_OPENING_QUANTITY_UNIT,viewModel.selectedProduct.baseUnitSlug,false)
        }
    }

    private fun selectCurrentQuantityUnit() {
        if (TextUtils.isEmpty(viewModel.selectedProduct.baseUnitSlug)) {
            CommonMethods.showMessage(this, getString(R.string.please_select_base_unit_first))
        } else {
            QuantityUnitsActivity.open(this,REQUEST_CODE_CURRENT_QUANTITY_UNIT,viewModel.selectedProduct.baseUnitSlug,false)
        }
    }

    private fun selectMinimumQuantityUnit() {
        if (TextUtils.isEmpty(viewModel.selectedProduct.baseUnitSlug)) {
            CommonMethods.showMessage(this, getString(R.string.please_select_base_unit_first))
        } else {
            QuantityUnitsActivity.open(this,REQUEST_CODE_MIN_QUANTITY_UNIT,viewModel.selectedProduct.baseUnitSlug,false)
        }
    }
    /**
     * The result returns under REQUEST_CODE_SELECT_WAREHOUSE, and quantities are then reloaded for
     * the new warehouse.
     */
    private fun selectedWareHouse() {
        WareHouseActivity.open(this,REQUEST_CODE_SELECT_WAREHOUSE,false)
    }
    /**
     * Looks up the four unit slugs asynchronously. Each observer stores the unit object on the
     * product and shows its title. For the current, minimum and opening units, it also converts
     * the stored base-unit quantity into that unit for display, using 0.0 when quantities are
     * absent. readProductInput later turns these unit objects back into slugs and conversions.
     */
    private fun setPreviousData(selectedProduct: Product?) {
        if (selectedProduct != null) {
            localDbViewModel?.getUnitById(selectedProduct.baseUnitSlug)?.observe(this) { unit ->
                selectedProduct.baseUnit = unit
                binding.etBaseUnit.setText(unit?.title)
            }
            localDbViewModel?.getUnitById(selectedProduct.defaultUnitSlug)?.observe(this) { unit ->
                selectedProduct.currentQuantityUnit = unit
                binding.etCurrentQuantityUnit.setText(unit?.title)
                binding.etQuentity.setText(
                    NumberFormatter.handleBigDecimalQuantityStr(
                    ConversionUtils.convertFromBaseUnitTo(
                        unit,
                        selectedProduct.productQuantities?.currentQuantity ?: 0.0
                    ),viewModel.transactionTypeSettings))
            }
            localDbViewModel?.getUnitById(selectedProduct.minimumQuantityUnitSlug)?.observe(this) { unit ->
                selectedProduct.minimumQuantityUnit = unit
                binding.etMinQuantityUnit.setText(unit?.title)
                binding.etMinQuantity.setText(
                    NumberFormatter.handleBigDecimalQuantityStr(
                    ConversionUtils.convertFromBaseUnitTo(
                        unit,
                        selectedProduct.productQuantities?.minimumQuantity ?: 0.0
                    ),viewModel.transactionTypeSettings
                )
                )
            }
            localDbViewModel?.getUnitById(selectedProduct.openingQuantityUnitSlug)?.observe(this) { unit ->
                selectedProduct.openingQuantityUnit= unit
                binding.etOpeningQuantityUnit.setText(unit?.title)
                binding.etOpeningQuantity.setText(
                    NumberFormatter.handleBigDecimalQuantityStr(
                    ConversionUtils.convertFromBaseUnitTo(
                        unit,
                        selectedProduct.productQuantities?.openingQuantity ?: 0.0
                    ),viewModel.transactionTypeSettings
                )
                )
            }
        }
    }


    /**
     * Each picker returns its choice as a Serializable extra. Only RESULT_OK is handled, so a
     * cancelled picker leaves the form unchanged. A non-base unit changes only its own field and
     * product property, while the base unit resets all dependent units.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_BASE_QUANTITY_UNIT && resultCode == RESULT_OK) {
            onBaseUnitSelected(data?.getSerializableExtra("selectedQuantityUnit") as QuantityUnit)
        } else if (requestCode == REQUEST_CODE_CURRENT_QUANTITY_UNIT && resultCode == RESULT_OK) {
            val unit = data?.getSerializableExtra("selectedQuantityUnit") as QuantityUnit
            binding.etCurrentQuantityUnit.setText(unit.title)
            viewModel.selectedProduct.currentQuantityUnit = unit
        } else if (requestCode == REQUEST_CODE_MIN_QUANTITY_UNIT&& resultCode == RESULT_OK) {
            val unit = data?.getSerializableExtra("selectedQuantityUnit") as QuantityUnit
            binding.etMinQuantityUnit.setText(unit.title)
            viewModel.selectedProduct.minimumQuantityUnit = unit
        } else if (requestCode == REQUEST_CODE_OPENING_QUANTITY_UNIT && resultCode == RESULT_OK) {
            val unit = data?.getSerializableExtra("selectedQuantityUnit") as QuantityUnit
            binding.etOpeningQuantityUnit.setText(unit.title)
            viewModel.selectedProduct.openingQuantityUnit = unit
        } else if (requestCode == REQUEST_CODE_SELECT_WAREHOUSE && resultCode == RESULT_OK) {
            // Quantities are stored per warehouse, so changing the warehouse reloads them.
            viewModel.selectedWarehouse = data?.getSerializableExtra("extraWarehouse") as WareHouse
            binding.selectedWareHouse = viewModel.selectedWarehouse
            updateProductQuantitiesOnSelectedProduct()
        } else if (requestCode == REQUEST_CODE_SELECT_CATEGORY && resultCode == RESULT_OK) {
            viewModel.selectedProduct.productCategory= data?.getSerializableExtra("extraCategory") as Category
            // A category with no slug is stored as the string 0.
            viewModel.selectedProduct.categorySlug =  viewModel.selectedProduct.productCategory?.slug?:"0"
            binding.etCategory.setText(viewModel.selectedProduct.productCategory?.title)
        }
    }

    /**
     * A null unit is ignored. A chosen base unit also becomes the current, minimum and opening
     * unit, replacing earlier choices for those. It is then saved as the user's preferred unit,
     * which onCreate reads for the next new product.
     */
    override fun onBaseUnitSelected(quantityUnit: QuantityUnit?) {
        if (quantityUnit == null) {

            return
        }
        binding.etBaseUnit.setText(quantityUnit.title)
        viewModel.selectedProduct.baseUnitSlug = quantityUnit.slug!!
        viewModel.selectedProduct.baseUnit = quantityUnit
        viewModel.selectedProduct.currentQuantityUnit = quantityUnit
        viewModel.selectedProduct.minimumQuantityUnit = quantityUnit
        viewModel.selectedProduct.openingQuantityUnit = quantityUnit
        binding.etCurrentQuantityUnit.setText(quantityUnit.title)
        binding.etMinQuantityUnit.setText(quantityUnit.title)
        binding.etOpeningQuantityUnit.setText(quantityUnit.title)
        viewModel.saveUserSelectedBaseUnit(quantityUnit)
    }

    /**
     * Replaces the product's quantities with those for the selected warehouse and rebinds the
     * whole layout so the bound fields refresh. When the view model returns null, nothing is
     * observed.
     */
    private fun updateProductQuantitiesOnSelectedProduct(){
        viewModel.updateSelectedProductQuantities()?.observe(this){quantities->
            viewModel.selectedProduct.productQuantities = quantities
            binding.product = viewModel.selectedProduct
            binding.invalidateAll()
        }
    }

    /**
     * A failed scan leaves the barcode field untouched. A successful scan fills it, and
     * readProductInput saves it as digitalId.
     */
    override fun barcodeResult(success: Boolean, barcode: String?) {
        if(success){
            binding.etBarCode.setText(barcode)
        }
    }

}
