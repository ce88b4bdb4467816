/*
 * Holds the description, image link and two order links for a product offered for sale, and can
 * rebuild one from an untyped object through Gson. A new instance already has its image and
 * description filled in by the init block. When Gson builds one from raw data, it uses the
 * no-argument constructor, so those values are set first. Fields present in the source then
 * overwrite them, and fields missing from the source keep the values set at construction.
 */
package com.garvirix.shopkeeper.model

import com.google.gson.Gson

class SaleableProduct {
    var desc: String? = ""
    var imgUrl: String? = ""
    var internationalUrl = "https://forms.gle/FORM_ID"
    var localUrl = "https://shop.example/index.php?route=product/product&product_id=756214"

    companion object {

        /**
         * Writes the object to JSON text and reads it back as this class. A map or any object with
         * matching field names becomes a SaleableProduct, and keys that match no field are
         * ignored.
         */
        fun fromRaw(rawObject: Any): SaleableProduct {
            val gson = Gson()

            return gson.fromJson(gson.toJson(rawObject), SaleableProduct::class.java)
        }

    };

    /**
     * Runs after the property initializers, so the empty strings declared above are replaced here.
     * Only imgUrl and desc are set, and both order links keep their declared values.
     */
    init {
        imgUrl = "https://firebasestorage.googleapis.com/v0/b/PROJECT_ID.appspot.com/o/Live%2FSaleableProducts%2Fprinter.png?alt=media&token=STORAGE_TOKEN"
        desc = "Portable printer for printing receipts. Mostly used in Restaurants, Shops, Malls.This is very useful for  Salesman's who visit different locations in a day. As its chargeable you may carry it with anywhere.Resolution:384 Dots/Line\u00ef\u00bc\u02c68dots/Mm\u00ef\u00bc\u0152203dpi\u00ef\u00bc\u2030\n" +
                "Printing Speed: 70 Mm/S(MAX)\n" +
                "Interface:USB+Bluetooth\n" +
                "Line Spacing:3.75mm\u00ef\u00bc\u02c6Can Adjust Line Spacing By Command\u00ef\u00bc\u2030\n" +
                "Line No.Font A:32 Character /Line FontB:42 Character/Line\n" +
                "Character Size:ANK Character\u00ef\u00bc\u0152" + "Font A\u00ef\u00bc\u01601.5\u00d73.0mm\u00ef\u00bc\u02c612\u00d724 Dots\u00ef\u00bc\u2030Font B\u00ef\u00bc\u01601.1\u00d72.1mm\u00ef\u00bc\u02c69\u00d717 Dots\u00ef\u00bc\u2030\n" +
                "Graphics PrintingSupports Bitmap Download And Print (Support Each Bitmap Size Max.8K,\n" +
                "Power Saving Mode:Smart Power SavingSupport                                                                                          \n\n" +
                "Lack Of PaperDetectionSensor      \n" +
                "Lack Of Paper Detection Indicator\n" +
                "Power DisplaySupport                                                           \n" +
                "Charge IndicatorSupportPaperTypeThermal Width 57.5\u00b10.5mm Thickness \u22640.12mm Diameter\u226440mmFeedEasy\u00ef\u00bc\u02c6Clamshell Feed\u00ef\u00bc\u2030\n" +
                "Print CommandESC/POS\n" +
                "PowerTypeRechargeable Lithium Polymer BatteryCapacity1500mAh/7.4V,\n" +
                "Charger5.0V/1A\n" +
                "BufferInput 4KB NV Flash 40KB\n" +
                "Physical FeaturesWeight200GDimension 112*79*48(MM)Environment OperatingTemp\u00ef\u00bc\u01605 ~ 45\u00e2\u201e\u0191\u00ef\u00bc\u0152 Humidity\u00ef\u00bc\u016010 ~ 80%\n" +
                "StorageTemp\u00ef\u00bc\u0160-10 ~ 50\u00e2\u201e\u0191 \u00cf\u00bc\u0152Humidity\u00ef\u00bc\u016010 ~ 90%\u00cf\u00bc\u02c6No Dew\u00ef\u00bc\u2030\n" +
                "ReliabilityPrint Head Life:50KM\u00ef\u00bc\u02c6Printing Density\u226412.5\u00ef\u00bc\u2030  \n" +
                "SoftwareDriver: Android,IOS,Linux,Windows"
    }
}
