/*
 * Declares the data-access contract for PropertyImage records: one insert that returns a long,
 * lookups that return lists or single PropertyImage objects, void updates, and deletes that return
 * an int. Most calls narrow results by an inspection id plus some of mainId, sectionId, layoutId,
 * questionId and objectId, and by a type given as an int or a String. Many names are overloaded,
 * so the static types of the arguments at each call site decide which method is invoked.
 */
package com.app.bims.database.Dao;

import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;

import java.util.List;

public interface GeneralImageDao {
    /**
     * Besides update, this is the only method here that takes a whole PropertyImage; every other
     * method works from ids and filter values.
     */
    long insert(PropertyImage propertyImage);

    /**
     * This is the only method in the interface that takes several type codes at once, as a
     * List<Integer>; every other overload of this name takes a single int type.
     */
    List<PropertyImage> getImageListOfInspectionId(long inspectionId, List<Integer> types);

    /**
     * This overload and the next differ only in the type of the first parameter, so passing the
     * inspection id as a long or as a String selects a different method.
     */
    List<PropertyImage> getImageListOfInspectionId(long inspectionId, String id, int type);

    List<PropertyImage> getImageListOfInspectionId(String id, String mainId, int type);

    List<PropertyImage> getImageListOfInspectionId(long inspectionId, int type);

    /**
     * Unlike the other overloads of this name, this one takes the String id first and the long
     * inspectionId second.
     */
    List<PropertyImage> getImageListOfInspectionId(String id, long inspectionId, String mainId, int type);

    List<PropertyImage> getImageListFromInspectionId(long inspectionId, String id, int type);

    List<PropertyImage> getImageListFromInspectionId(long inspectionId, String mainId, String id, int type);

    List<PropertyImage> getImageListFromInspectionIdLayoutId(long inspectionId, String mainId, String sectionId, String layoutId, String questionId, int type);

    List<PropertyImage> getImageListFromInspectionIdMove(long inspectionId, String mainId, String sectionId, String order, int type);

    /**
     * Takes both a String type and an int type1 as separate parameters, and both must be supplied.
     */
    List<PropertyImage> getSectionIdsListFromInspectionId(long inspectionId, String mainId, String type, int type1);

    /**
     * This method and deleteSectionImagesForOfflineContent below have the same five-parameter
     * shape, so a call compiles against either and only the name chooses between them.
     */
    int deleteSectionImages(String inspectionId, String mainId, String sectionId, String type, int type1);

    int deleteSectionImagesForOfflineContent(String inspectionId, String mainId, String sectionId, String type, int type1);

    int deletePropertyImages(String inspectionId, String mainId, String sectionId, String layoutId, int type);

    List<PropertyImage> getImageListFromAutoId(String id);

    List<PropertyImage> getImageListOfInspectionId(String inspectionId, String mainId, String sectionId, String layoutId, int type);

    List<PropertyImage> getImageListOfInspectionIdOffline(String inspectionId, String mainId, String sectionId, String layoutId, String questionId, int type);

    List<PropertyImage> getImageListOfLayoutId(String inspectionId, String mainId, String sectionId, String layoutId, int type);

    List<PropertyImage> getImageListOfSectionId(String inspectionId, String mainId, String sectionId, String layoutId, String questionId, int type);

    List<PropertyImage> getImageListOfQuestion(String inspectionId, String mainId, String sectionId, String layoutId, String questionId, String objectId, int type);

    void update(PropertyImage propertyImage);

    int deleteImage(String id, int type);

    void updateCaptionToImage(String id, String caption, String type);

    void updateCaptionToImage(String id, String mainId, String caption, int type);

    void updateImageIsOffline(String id, long inspectionId, int type, String mainId);

    /**
     * getIsOffline is overloaded with different return types: this (long, String) form returns a
     * PropertyImage, while the (long, String, int) form further down returns a String.
     */
    PropertyImage getIsOffline(long inspectionId, String mainId);

    /**
     * Returns plain Strings rather than PropertyImage objects, as does the three-argument overload
     * below it.
     */
    List<String> getDeletedImagesList(long mainId, String type);

    List<String> getDeletedImagesList(long inspectionId, String mainId, int type);

    void updateImageTypeToGI(long inspectionId, String id, String type, String mainId, int type1);

    /**
     * This method and updateSImageToPImage below have identical signatures, and three String
     * parameters follow inspectionId in a row, so the compiler cannot catch arguments passed in
     * the wrong order.
     */
    void updatePImageToSImage(long inspectionId, String id, String type, String mainId, String type1, int type2);

    void updateSImageToPImage(long inspectionId, String id, String type, String mainId, String type1, int type2);

    List<PropertyImage> getMovedImagesList(long inspectionId, String type, String type1, int status);

    void updateSIToSI(long inspectionId, String id, String type, String mainId, int status);

    void updateImageTypeToPI(long inspectionId, String id, String type, String mainId, String sectionId, String layoutId, int type2);

    void updateImageTypeToSI(long inspectionId, String id, String type, String mainId, String sectionId, String layoutId, String questionId, int type2);

    /**
     * mainId is an int here, while elsewhere in this interface it is a String or a long.
     */
    void updateMainIdOfImage(String id, int mainId, int type);

    /**
     * Takes the id as an int, where most other lookups take ids as Strings.
     */
    PropertyImage getPropertyImage(long inspectionId, int id);

    PropertyImage checkGeneralImageIDExists(String id);

    PropertyImage getPropertyImageFromInspectionImageId(long inspectionId, String imageId, int type);

    /**
     * The three deleteImages overloads extend one another: the base form, then sectionId, layoutId
     * and questionId appended after type, then objectId appended after those.
     */
    int deleteImages(String inspectionId, String mainId, String imageId, int type);

    int deleteImages(String inspectionId, String mainId, String imageId, int type, String sectionId, String layoutId, String questionId);

    int deleteImages(String inspectionId, String mainId, String imageId, int type, String sectionId, String layoutId, String questionId, String objectId);

    int deleteDeletedImagesByInspectionId(String id, String mainId, int type);

    int deleteGeneralImagesForIdZero(String inspectionId, String mainId, int type);

    int deleteGeneralImagesForIdZero(String inspectionId, String mainId, String sectionId, int type);

    /**
     * Of the five deleteImagesByImageIdOfGeneralImages overloads, the single-argument form below
     * is the only one without a type; a numeric second argument binds to the (String, long, int)
     * form and a String one to (String, String, int).
     */
    int deleteImagesByImageIdOfGeneralImages(String id, int type);

    int deleteImagesByImageIdOfGeneralImages(String id);

    int deleteImagesByImageIdOfGeneralImages(String id, long inspectionId, int type);

    int deleteImagesByImageIdOfGeneralImages(String id, String mainId, int type);

    int deleteImagesByImageIdOfGeneralImages(String id, String mainId, String sectionId, int type);

    int deleteImagesByInspectionIdOfGeneralImages(String inspectionId, String mainId, String sectionId, String layoutId, int type);

    List<PropertyImage> getDetailsFromImageName(String id, int type);

    List<PropertyImage> getAllDetails(String id, int type);

    void changeOrderImage(String id, int status);

    List<PropertyImage> getCaptionsList(String id, String caption, int type);

    List<PropertyImage> getCaptionsList(String id, String caption, String mainId);

    PropertyImage getIsOfflineCaption(long id, String type);

    PropertyImage getIsOfflineEdited(long id, String type);

    PropertyImage getIsOfflineDeleted(long id, String type);

    String getIsOffline(long id, String type, int type1);

    String getIsCaptionAdded(long id, String type, int type1);

    List<PropertyImage> getDeletedPropertyImages(long id, String isEdited, int type);

    /**
     * isEdited is an int here but a String in getDeletedPropertyImages above.
     */
    int getNoOfIsOfflineRecord(String id, int isEdited, String mainId);

    void moveImageFromPropertyToGeneral(String id, int type, int status);

    void updateDeletedImageInDatabase(String id, String type, String mainId, int status);

    List<PropertyImage> getPropertyImagesByObjectId(long inspectionId, String mainId, String sectionId, String layoutId, String questionId, String objectId, int type);

    int getOfflineAssetImages(String id, String mainId, int type);

    /**
     * Like getSectionIdsListFromInspectionId, this takes both a String type and an int type1.
     */
    List<PropertyImage> getSectionImagesBySectionId(long inspectionId, String mainId, String sectionId, String layoutId, String questionId, String objectId, String type, int type1);

    List<PropertyImage> getSectionImages(long inspectionId, String id, String sectionId, String layoutId, int type);
}
