package model;

import datastructures.BinarySearchTree;

import datatypes.Dictionary;

/**
 * Maps each word's text to a WordList holding every Word with that text, across all lines.
 */
public class WordDictionary {

    // underlying implementation to organize the words
    private Dictionary wordDictionary;

    /**
     * constructor is overloaded to construct a top level structure
     * 
     * @param dictionary to hold the words in a line
     */
    public WordDictionary ( Dictionary dictionary ) {
        this.wordDictionary = dictionary;
    }

    /**
     * by default the wordDictionary is constructed as a BinarySearchTree
     */
    public WordDictionary () {
        this.wordDictionary = new BinarySearchTree();
    }

    /**
     * inserts the word into the wordDictionary. if word isn't found, a new
     * entry is made in order for the word to be mapped into the dictionary.
     * 
     * @param word
     */
    public void insertWord ( Word word ) {
        // The first Word with a given text creates its WordList, and later ones join it.
        Object wordListObject = this.wordDictionary.find(word.getValue());
        WordList wordList;
        if (wordListObject == null) {
            wordList = new WordList(word.getValue());
            this.wordDictionary.insert(word.getValue(), wordList);
        }
        else {
            wordList = (WordList) wordListObject;
        }
        wordList.insert(word);
    }

    /**
     * @param wordValue
     * @return array of words for a given wordValue
     */
    public Word[] findAllWords ( String wordValue ) {
        Object wordListObject = this.wordDictionary.find(wordValue);
        WordList wordList;
        // Unknown text gets a fresh empty list that is never stored, so the result is an empty
        // array rather than null.
        if (wordListObject == null)
            wordList = new WordList(wordValue);
        else
            wordList = (WordList) wordListObject;
        Word[] words = new Word[wordList.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = wordList.getWordAt(i);
        }
        return words;
    }

    /**
     * deletes the word from the appropriate wordList.
     * 
     * @param word
     */
    public void deleteWord ( Word word ) {
        // The word must already have been inserted, because find returns null otherwise.
        WordList wordList = (WordList) this.wordDictionary.find(word.getValue());
        wordList.delete(word);
        // An emptied list is removed, so find returns null for any text no longer in the document.
        if (wordList.size() == 0) {
            this.wordDictionary.delete(word.getValue());
        }
    }
}
