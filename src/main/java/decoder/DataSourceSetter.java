package decoder;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Hands one kind of media source object to a retriever or an extractor. */
public interface DataSourceSetter {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object obj);

    void setExtractorSource(MediaExtractor extractor, Object obj) throws IOException;
}
