/*
 * Final request builder that adds nothing of its own, binding RequestBuilderBase's self type to
 * itself.
 */
package app.images;

public final class TypedRequestBuilder<TranscodeType>
    extends RequestBuilderBase<TypedRequestBuilder<TranscodeType>, TranscodeType> {

}
